/*
 * Stand-in for material-components' BottomSheetBehavior: only the sheet's shape drawable and
 * state that bottomsheet/ reaches, under the names the code uses. It lays out no sheet.
 */
package com.google.android.material.bottomsheet;

import n2.f_2;

public class BottomSheetBehavior {
  /** The sheet's background shape, or null when it has none. */
  public f_2 i;
  public int state;

  /** Sets the sheet's state. */
  public void C(int state) {
    this.state = state;
  }
}
