/*
 * One listener class serves three buttons, told apart by control, and works directly on the
 * CardGame's fields and views.
 */
package listeners

import android.view.View
import androidx.core.content.edit
import app.zenvitra.listenCoroutine
import fan.troicafantast.FantasticTrinity.zenvitra.CardGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The card game's forward controls: 0 shows the next card, 1 raises the bet, 2 starts a round.
 */
class CardGameClickListener(private val game: CardGame, private val control: Int) : View.OnClickListener {
    override fun onClick(view: View) = with(game) {
        when (control) {
            0 -> {
                // Wraps from the last card back to the first: with 5 images, card 4 goes to 0.
                chosenCard = (chosenCard + 1) % cardImages.size
                famousCard.setBackgroundResource(cardImages[chosenCard])
            }
            // The bet rises in steps of 50, and only while the new bet still fits in the bank: a
            // bet of 450 with a bank of 500 rises to 500 and then stays.
            1 -> if (bet + 50 <= bank) {
                bet += 50
                tvBet.text = bet.toString()
            }
            // A bet above the bank starts nothing.
            else -> if (bet <= bank) {
                bank -= bet
                tvBank.text = bank.toString()
                // The bank is saved before the round runs, so the stored value already excludes
                // this bet.
                sharedPreferences.edit { putInt("bank", bank) }
                // Disables the controls until endRound enables them again.
                toggleClickable()
                // The round runs in a coroutine on the main thread, so onClick returns at once.
                CoroutineScope(Dispatchers.Main).launch { listenCoroutine(game) }
            }
        }
    }
}
