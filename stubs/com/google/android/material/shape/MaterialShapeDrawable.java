/*
 * Stand-in for material-components' MaterialShapeDrawable: its state with the corners'
 * interpolation, and the flag that marks its outline for rebuilding. It draws nothing.
 */
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
  public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
  public boolean pathDirty;

  public static final class MaterialShapeDrawableState {
    public float interpolation;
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
