/*
 * Feeds each animated value from a ValueAnimator into the behavior's shape drawable as its
 * interpolation, marking the path dirty and invalidating it so the sheet's shape is redrawn.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetCornerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public BottomSheetCornerUpdateListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The cast expects a float animator; a value of any other type throws ClassCastException.
    float interpolation = (float) animation.getAnimatedValue();
    MaterialShapeDrawable shapeDrawable = behavior.materialShapeDrawable;
    // With no shape drawable set, updates are ignored.
    if (shapeDrawable != null) {
      MaterialShapeDrawable.MaterialShapeDrawableState drawableState = shapeDrawable.drawableState;
      // An unchanged interpolation skips the redraw, so repeated values cause no invalidation.
      if (drawableState.interpolation != interpolation) {
        drawableState.interpolation = interpolation;
        shapeDrawable.pathDirty = true;
        shapeDrawable.invalidateSelf();
      }
    }
  }
}
