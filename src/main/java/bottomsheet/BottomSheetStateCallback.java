package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h2.o_2;

/**
 * Keeps the behavior and fitToContents flag given at construction, and neither can change.
 */
public final class BottomSheetStateCallback implements o_2.a_2 {
  public final BottomSheetBehavior behavior;
  public final boolean fitToContents;

  public BottomSheetStateCallback(BottomSheetBehavior behavior, boolean fitToContents) {
    this.behavior = behavior;
    this.fitToContents = fitToContents;
  }
}
