package viewholders;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Groups a card's root layout with four text views and one icon. The constructor argument order
 * matches the field order, and none can be reassigned.
 */
public final class CardBinding {
    public final ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;

    public final ImageView iconView;

    public CardBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView labelText,
            ImageView iconView) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.iconView = iconView;
    }
}
