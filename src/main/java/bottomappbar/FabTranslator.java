package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Repositions the FAB horizontally before handing it a follow-up callback. */
public final class FabTranslator extends FloatingActionButton.OnVisibilityChangedListener {
  /**
   * The offset passed at construction decides where the FAB is placed.
   */
  public final BottomAppBar bottomAppBar;
  public final int translationOffset;

  @Override
  public final void onHidden(FloatingActionButton fab) {
    // The result of getFabTranslationX for the stored offset is applied before show is called.
    fab.setTranslationX(bottomAppBar.getFabTranslationX(translationOffset));
    fab.show(
        new FloatingActionButton.OnVisibilityChangedListener() {
          @Override
          public final void onShown() {
            // Only dereferences the bar, so a null bar throws NullPointerException here.
            bottomAppBar.getClass();
          }
        },
        true);
  }

  public FabTranslator(BottomAppBar bottomAppBar, int translationOffset) {
    this.bottomAppBar = bottomAppBar;
    this.translationOffset = translationOffset;
  }
}
