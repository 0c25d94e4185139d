/*
 * Stand-in for material-components' BottomAppBar, whose members that bottomappbar/ reaches are
 * private in the library: a plain Toolbar with just those members, under the names the code uses.
 */
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
  /** The running menu animation, or null. */
  public Animator V;
  /** The menu resource waiting to replace the current menu, 0 when none. */
  public int c0;

  public BottomAppBar(Context context) {
    super(context);
  }

  /** Inflates a menu resource into the bar's menu. */
  public void m(int menuRes) {
    inflateMenu(menuRes);
  }

  /** The FAB's x offset: 0 centred (alignment 0), half the bar's width at the end (1). */
  public float x(int alignment) {
    return alignment == 1 ? getWidth() / 2f : 0f;
  }

  /** Moves the menu view to the start for an end-aligned FAB (1), back home otherwise. */
  public void z(ActionMenuView menuView, int alignment, boolean animate, boolean replacingMenu) {
    menuView.setTranslationX(alignment == 1 ? menuView.getWidth() - getWidth() : 0f);
  }
}
