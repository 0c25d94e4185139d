/*
 * Stand-in for material-components' BottomSheetBehavior: only the sheet's shape drawable and
 * state that bottomsheet/ reaches, under the library's names. It lays out no sheet.
 */
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
  /** The sheet's background shape, or null when it has none. */
  public MaterialShapeDrawable materialShapeDrawable;
  public int state;

  /** Sets the sheet's state. */
  public void setState(int state) {
    // This stub only stores the value. The library's setState rejects the dragging and settling
    // states with IllegalArgumentException and moves the sheet to the new state.
    this.state = state;
  }
}
