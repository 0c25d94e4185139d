/*
 * Pairs a BottomSheetBehavior with a fitToContents flag as a window-insets listener; the
 * constructor only stores both.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class BottomSheetStateCallback implements ViewUtils.OnApplyWindowInsetsListener {
  public final BottomSheetBehavior behavior;
  public final boolean fitToContents;

  public BottomSheetStateCallback(BottomSheetBehavior behavior, boolean fitToContents) {
    this.behavior = behavior;
    this.fitToContents = fitToContents;
  }
}
