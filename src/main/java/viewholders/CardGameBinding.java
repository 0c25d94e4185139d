/*
 * Bundles the card game's views into one object, so code reaches them as fields instead of by
 * separate lookups. It finds nothing itself; its caller passes in every view.
 */
package viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the card game's root layout and every view it uses, all fixed at construction.
 */
public final class CardGameBinding {
    public final ConstraintLayout root;
    /**
     * Kept as its Lottie type, so callers can use its animation methods without a cast.
     */
    public final LottieAnimationView winAnimation;
    public final View btnBetDown;
    public final View btnBetUp;
    public final View btnCardsListDown;
    public final View btnCardsListUp;
    /**
     * btnStart, tvBank and tvBet are TextViews so their text can be set; the other controls are
     * plain Views.
     */
    public final TextView btnStart;
    public final View card;
    public final View card1;
    public final View card2;
    public final View famousCard;
    public final TextView tvBank;
    public final TextView tvBet;
    public final View tvCount;
    public final View unknownCard;
    public final View unknownCard1;
    public final View unknownCard2;

    /**
     * The parameters map one to one onto the fields, in declaration order. Nothing is checked or
     * copied, so a null view is stored as null.
     */
    public CardGameBinding(
            ConstraintLayout root,
            LottieAnimationView winAnimation,
            View btnBetDown,
            View btnBetUp,
            View btnCardsListDown,
            View btnCardsListUp,
            TextView btnStart,
            View card,
            View card1,
            View card2,
            View famousCard,
            TextView tvBank,
            TextView tvBet,
            View tvCount,
            View unknownCard,
            View unknownCard1,
            View unknownCard2) {
        this.root = root;
        this.winAnimation = winAnimation;
        this.btnBetDown = btnBetDown;
        this.btnBetUp = btnBetUp;
        this.btnCardsListDown = btnCardsListDown;
        this.btnCardsListUp = btnCardsListUp;
        this.btnStart = btnStart;
        this.card = card;
        this.card1 = card1;
        this.card2 = card2;
        this.famousCard = famousCard;
        this.tvBank = tvBank;
        this.tvBet = tvBet;
        this.tvCount = tvCount;
        this.unknownCard = unknownCard;
        this.unknownCard1 = unknownCard1;
        this.unknownCard2 = unknownCard2;
    }
}
