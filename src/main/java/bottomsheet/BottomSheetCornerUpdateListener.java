package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n2.f_2;

public final class BottomSheetCornerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomSheetBehavior behavior;

  public BottomSheetCornerUpdateListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, since an Integer here throws ClassCastException.
    float newCornerRadius = (float) animation.getAnimatedValue();
    f_2 shapeDrawable = behavior.i;
    if (shapeDrawable != null) {
      f_2.b_2 drawableState = shapeDrawable.c_3;
      // An unchanged radius skips the redraw, so repeated values cause no invalidation.
      if (drawableState.j != newCornerRadius) {
        drawableState.j = newCornerRadius;
        shapeDrawable.g = true;
        shapeDrawable.invalidateSelf();
      }
    }
  }
}
