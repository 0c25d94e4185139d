package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class BottomSheetStateTapListener implements AccessibilityViewCommand {
  public final BottomSheetBehavior behavior;
  public final int state;

  public BottomSheetStateTapListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    // Passes the state fixed at construction to setState and always reports the event as handled.
    behavior.setState(state);
    return true;
  }
}
