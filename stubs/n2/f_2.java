/*
 * Stand-in for material-components' shape drawable: its state with the corner value j, and the
 * flag g that marks its outline for rebuilding. It draws nothing.
 */
package n2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable {
  public final b_2 c_3 = new b_2();
  public boolean g;

  public static final class b_2 {
    public float j;
  }

  @Override
  public void draw(Canvas canvas) {}

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
