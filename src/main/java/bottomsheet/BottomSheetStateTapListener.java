package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h0.g_2;

public final class BottomSheetStateTapListener implements g_2 {
  public final BottomSheetBehavior behavior;
  public final int state;

  public BottomSheetStateTapListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean a(View view) {
    // Passes the state fixed at construction to C and always reports the event as handled.
    behavior.C(state);
    return true;
  }
}
