/*
 * Stand-in for material-components' BottomAppBar, whose members that bottomappbar/ reaches are
 * private in the library: a plain Toolbar with just those members, under the library's names.
 */
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
  /** The running FAB alignment animation, or null. */
  public Animator modeAnimator;
  /** The menu resource waiting to replace the current menu, 0 when none. */
  public int pendingMenuResId;

  public BottomAppBar(Context context) {
    super(context);
  }

  /** The FAB's x offset: 0 centred (alignment 0), half the bar's width at the end (1). */
  public float getFabTranslationX(int alignment) {
    // This stub returns just half the width for end alignment; the library also takes off the
    // FAB's end offset and insets and negates the result in right-to-left layouts.
    return alignment == 1 ? getWidth() / 2f : 0f;
  }

  /** Moves the menu view to the start for an end-aligned FAB (1), back home otherwise. */
  public void translateActionMenuView(ActionMenuView menuView, int alignment, boolean animate, boolean replacingMenu) {
    menuView.setTranslationX(alignment == 1 ? menuView.getWidth() - getWidth() : 0f);
  }
}
