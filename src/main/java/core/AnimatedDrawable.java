package core;

import android.graphics.drawable.Drawable;

/**
 * The drawable that shows animated contents. Its caller supplies the drawing; the contents only
 * invalidate it when what they draw changes.
 */
public abstract class AnimatedDrawable extends Drawable {
}
