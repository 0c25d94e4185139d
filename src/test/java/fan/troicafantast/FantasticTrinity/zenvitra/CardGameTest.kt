/*
 * Plays the card game. Start takes the bet from the bank stored in my_pref, cards are drawn in
 * timed posts, and the round is judged after the draw. Idling the main looper by set times steps
 * through each stage. Setting chosenCard between the draw and the judging decides whether the
 * round wins, and the bank and joker lives are read back from my_pref.
 */
package fan.troicafantast.FantasticTrinity.zenvitra

import android.content.Context
import android.os.Looper
import android.view.View
import fan.troicafantast.FantasticTrinity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CardGameTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", Context.MODE_PRIVATE)

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts a round and stops just after the third card is drawn, before the round is judged. */
    private fun startRound(bank: Int): CardGame {
        prefs.edit().putInt("bank", bank).commit()
        val game = Robolectric.buildActivity(CardGame::class.java).setup().get()
        game.btnStart.performClick()
        // The bet of 50 leaves the bank at once, is stored and shown, and start stays disabled for
        // the round.
        assertEquals(bank - 50, prefs.getInt("bank", 0))
        assertEquals((bank - 50).toString(), game.tvBank.text.toString())
        assertFalse(game.btnStart.isClickable)
        // 9.5 s covers the three draws but not the judging.
        idle(9500)
        assertEquals(3, game.drawnCards.size)
        return game
    }

    @Test
    fun roundWithTheChosenCardDrawnPaysTwiceTheBetAndALife() {
        val game = startRound(1950)
        // Choosing one of the drawn cards makes the round a win.
        game.chosenCard = game.shownCards[1]
        idle(3000)
        // 1950 - 50 + 2 x 50 = 2000.
        assertEquals(2000, game.bank)
        assertEquals(View.VISIBLE, game.winAnimation.visibility)
        // The win animation is gone within 5 more seconds.
        idle(5000)
        assertEquals(View.INVISIBLE, game.winAnimation.visibility)
        assertEquals(2000, prefs.getInt("bank", 0))
        // Joker lives go from the default 6 to 7.
        assertEquals(7, prefs.getInt("jolife", 6))
        assertNull(ShadowToast.getLatestToast())
        assertTrue(game.btnStart.isClickable)
    }

    @Test
    fun roundWithoutTheChosenCardLosesTheBet() {
        val game = startRound(1000)
        // Picks the first of cards 0 to 4 that was not drawn.
        game.chosenCard = (0..4).first { it !in game.shownCards }
        idle(8000)
        assertEquals("You lose, try again", ShadowToast.getTextOfLatestToast())
        // The bet is not returned: 1000 - 50 = 950.
        assertEquals(950, game.bank)
        assertEquals(950, prefs.getInt("bank", 0))
        assertEquals(View.INVISIBLE, game.winAnimation.visibility)
        assertTrue(game.btnStart.isClickable)
    }

    @Test
    fun controlsKeepCardAndBetInBounds() {
        prefs.edit().putInt("bank", 100).commit()
        val game = Robolectric.buildActivity(CardGame::class.java).setup().get()
        fun shownCard() = shadowOf(game.famousCard.background).createdFromResId
        // Card 0 shows egy1. Stepping down from it wraps to 4 (egy5), and two steps up wrap 4 to 0
        // to 1 (egy2).
        assertEquals(R.drawable.egy1, shownCard())
        game.btnCardsListDown.performClick()
        assertEquals(4, game.chosenCard)
        assertEquals(R.drawable.egy5, shownCard())
        game.btnCardsListUp.performClick()
        game.btnCardsListUp.performClick()
        assertEquals(R.drawable.egy2, shownCard())

        // Going down from 50 keeps the bet at 50, and with a bank of 100 two raises stop at 100.
        game.btnBetDown.performClick()
        assertEquals("50", game.tvBet.text.toString())
        repeat(2) { game.btnBetUp.performClick() }
        assertEquals("100", game.tvBet.text.toString())
        game.btnBetDown.performClick()
        assertEquals("50", game.tvBet.text.toString())

        // A bet above the bank of 100 is refused: nothing is taken, start stays enabled, and no
        // card is drawn even after 20 s.
        game.bet = 150
        game.btnStart.performClick()
        assertEquals(100, game.bank)
        assertTrue(game.btnStart.isClickable)
        idle(20000)
        assertTrue(game.drawnCards.isEmpty())
    }
}
