/*
 * Runs one card round: it shows a one-second countdown, then deals and flips three random cards
 * three seconds apart. If the chosen card is among them, the win routine is launched; otherwise a
 * loss toast appears. The cards are then flipped back and `endRound` is called.
 */
package app.zenvitra

import android.view.View
import android.widget.Toast
import fan.troicafantast.FantasticTrinity.R
import fan.troicafantast.FantasticTrinity.zenvitra.CardGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

internal suspend fun listenCoroutine(game: CardGame) {
    with(game) {
        timerView.visibility = View.VISIBLE
        // The timer images play in reverse order, one per second.
        for (i in timerImages.size - 1 downTo 0) {
            timerView.setBackgroundResource(timerImages[i])
            delay(1000)
        }
        timerView.visibility = View.INVISIBLE
        drawnCards.clear()
        for (i in 0..2) {
            // Each draw is independent, so the same card can appear more than once.
            val randomNumber = Random.nextInt(cardImages.size)
            shownCards[i] = randomNumber
            iconFront[i].setBackgroundResource(cardImages[randomNumber])
            CardGame.flip(game, game, iconFront[i], iconBack[i])
            drawnCards.add(randomNumber)
            delay(3000)
        }
        var lose = false
        for (i in 0..2){
            // The win routine runs in a new Main scope and is not awaited, so this round carries
            // on in parallel.
            if (chosenCard in drawnCards && chosenCard == shownCards[i]) {
                val mainScope = CoroutineScope(Dispatchers.Main)
                mainScope.launch {
                    showWinCoroutine(game)
                }
                lose = true
                break
            }
        }
        // `lose` is true only when a match launched the win routine, so this toast shows only when
        // no card matched.
        if (!lose) Toast.makeText(game, getString(R.string.you_lose_try_again), Toast.LENGTH_SHORT).show()

        delay(2000)
        for (i in 0..2) {
            CardGame.flip(game, game, iconBack[i], iconFront[i])
            delay(1000)
        }
        endRound()
    }
}
