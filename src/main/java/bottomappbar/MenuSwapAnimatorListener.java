package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Swaps in a pending menu once the animation finishes without being cancelled, then repositions
 * the {@link ActionMenuView}.
 */
public final class MenuSwapAnimatorListener extends AnimatorListenerAdapter {
  public final int pendingAlignment;
  public final BottomAppBar bottomAppBar;
  public final ActionMenuView menuView;
  public final boolean animate;
  public boolean cancelled;

  public MenuSwapAnimatorListener(
      BottomAppBar bottomAppBar, ActionMenuView menuView, int pendingAlignment, boolean animate) {
    this.bottomAppBar = bottomAppBar;
    this.menuView = menuView;
    this.pendingAlignment = pendingAlignment;
    this.animate = animate;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    // onAnimationEnd still fires after a cancel, and this flag is what stops the menu swap and
    // repositioning.
    this.cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      // A pendingMenuResId of 0 means nothing is pending. It is reset to 0 before inflateMenu
      // runs, so a pending menu is applied once.
      final int pendingMenu = bottomAppBar.pendingMenuResId;
      final boolean replacingMenu = pendingMenu != 0;
      if (pendingMenu != 0) {
        bottomAppBar.pendingMenuResId = 0;
        bottomAppBar.getMenu().clear();
        bottomAppBar.inflateMenu(pendingMenu);
      }
      // This runs even with no pending menu, and replacingMenu tells translateActionMenuView whether
      // the menu changed.
      bottomAppBar.translateActionMenuView(menuView, pendingAlignment, animate, replacingMenu);
    }
  }
}
