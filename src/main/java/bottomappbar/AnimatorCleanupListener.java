/*
 * Listens to an animation on a BottomAppBar and, once it ends, drops the bar's modeAnimator
 * reference.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
  public final BottomAppBar bottomAppBar;

  public AnimatorCleanupListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // getClass() only forces a null check, throwing NullPointerException if bottomAppBar was
    // passed as null.
    bottomAppBar.getClass();
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    bottomAppBar.getClass();
    // onAnimationEnd also follows a cancel, so modeAnimator is cleared either way.
    bottomAppBar.modeAnimator = null;
  }
}
