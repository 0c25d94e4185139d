/*
 * Holds a row's root ConstraintLayout and its single label TextView as final references, set once
 * by the constructor.
 */
package viewholders;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowBinding {
    public final ConstraintLayout root;
    public final TextView label;

    public RowBinding(
            ConstraintLayout root,
            TextView label) {
        this.root = root;
        this.label = label;
    }
}
