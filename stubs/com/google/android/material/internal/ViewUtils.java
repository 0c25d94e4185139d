/* Stand-in for material-components' ViewUtils: only its window-insets listener type, empty. */
package com.google.android.material.internal;

public class ViewUtils {
  /**
   * Empty in this stub; the library's interface declares an onApplyWindowInsets callback.
   */
  public interface OnApplyWindowInsetsListener {}
}
