/*
 * Stand-in for material-components' FloatingActionButton: a plain ImageButton with just the
 * members that bottomappbar/ reaches, under the library's names.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
  public FloatingActionButton(Context context) {
    super(context);
  }

  /** Hears the button's visibility changes. */
  public abstract static class OnVisibilityChangedListener {
    public void onHidden(FloatingActionButton fab) {}

    public void onShown() {}
  }

  /** Shows the button and tells the listener. */
  public void show(OnVisibilityChangedListener listener, boolean fromUser) {
    // This stub shows the button at once and calls the listener at once, with no FAB passed. The
    // library animates the show when it can and calls onShown with the button.
    setVisibility(VISIBLE);
    if (listener != null) {
      listener.onShown();
    }
  }
}
