/*
 * Mirrors CardGameClickListener for stepping backwards. cardImages must not be empty, since the
 * index is taken modulo its size.
 */
package listeners

import android.view.View
import fan.troicafantast.FantasticTrinity.zenvitra.CardGame

/**
 * The card game's backward controls: 0 shows the previous card, 1 lowers the bet, never below 50.
 */
class CardGameStepListener(private val game: CardGame, private val control: Int) : View.OnClickListener {
    override fun onClick(view: View) = with(game) {
        if (control == 0) {
            // Adding the size before the modulo keeps the index non-negative: with 5 images, card
            // 0 goes to 4.
            chosenCard = (chosenCard + cardImages.size - 1) % cardImages.size
            famousCard.setBackgroundResource(cardImages[chosenCard])
        } else if (bet > 50) {
            bet -= 50
            tvBet.text = bet.toString()
        }
    }
}
