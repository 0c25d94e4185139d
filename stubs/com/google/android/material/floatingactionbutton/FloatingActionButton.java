/*
 * Stand-in for material-components' FloatingActionButton: a plain ImageButton with just the
 * members that bottomappbar/ reaches, under the names the code uses.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
  public FloatingActionButton(Context context) {
    super(context);
  }

  /** Hears the button's visibility changes: a once it is hidden, b once it is shown. */
  public abstract static class a_2 {
    public void a(FloatingActionButton fab) {}

    public void b() {}
  }

  /** Shows the button and tells the listener. */
  public void k(a_2 listener, boolean fromUser) {
    setVisibility(VISIBLE);
    if (listener != null) {
      listener.b();
    }
  }
}
