package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Repositions the FAB horizontally before handing it a follow-up callback. */
public final class FabTranslator extends FloatingActionButton.a_2 {
  /**
   * The offset passed at construction decides where the FAB is placed.
   */
  public final BottomAppBar bottomAppBar;
  public final int translationOffset;

  @Override
  public final void a(FloatingActionButton fab) {
    // The result of x for the stored offset is applied as translationX before k is called.
    fab.setTranslationX(bottomAppBar.x(translationOffset));
    fab.k(
        new FloatingActionButton.a_2() {
          @Override
          public final void b() {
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
