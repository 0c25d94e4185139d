package viewholders;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Groups the menu's root layout with four text views and one icon. The constructor argument order
 * matches the field order, and none can be reassigned.
 */
public final class CardBinding {
    public final ConstraintLayout root;

    public final TextView btnAb;
    public final TextView btnBonus;
    public final TextView btnStart;
    public final TextView exit;

    public final ImageView iconView;

    public CardBinding(
            ConstraintLayout root,
            TextView btnAb,
            TextView btnBonus,
            TextView btnStart,
            TextView exit,
            ImageView iconView) {
        this.root = root;
        this.btnAb = btnAb;
        this.btnBonus = btnBonus;
        this.btnStart = btnStart;
        this.exit = exit;
        this.iconView = iconView;
    }
}
