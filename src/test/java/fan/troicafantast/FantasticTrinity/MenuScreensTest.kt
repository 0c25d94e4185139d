/*
 * Checks the menu and the info screen. Each menu button starts its own screen and exit finishes
 * the menu; the info screen shows the joker lives stored in my_pref.
 */
package fan.troicafantast.FantasticTrinity

import android.content.Context
import android.widget.TextView
import fan.troicafantast.FantasticTrinity.jokgame.BonusGame
import fan.troicafantast.FantasticTrinity.zenvitra.CardGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    @Test
    fun menuButtonsOpenTheirScreensAndExitCloses() {
        val menu = Robolectric.buildActivity(MenuAct::class.java).setup().get()
        val opened = mapOf(
            R.id.btn_start to CardGame::class.java,
            R.id.btn_ab to InfoActsa::class.java,
            R.id.btn_bonus to BonusGame::class.java,
        )
        // nextStartedActivity hands out intents in start order, so each click is matched with its
        // own screen; performClick returns true only when a listener is set.
        for ((button, screen) in opened) {
            assertTrue(menu.findViewById<TextView>(button)!!.performClick())
            assertEquals(screen.name, shadowOf(menu).nextStartedActivity.component!!.className)
        }
        // None of the three opening buttons finishes the menu.
        assertFalse(menu.isFinishing)
        menu.findViewById<TextView>(R.id.exit)!!.performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun infoShowsStoredJokerLivesOrSix() {
        fun shown() = Robolectric.buildActivity(InfoActsa::class.java).setup().get()
            .findViewById<TextView>(R.id.joklife)!!.text.toString()
        // With no stored value, the screen shows 6.
        assertEquals("Joker lives: 6", shown())
        // The activity is only built, not set up, to reach the app's my_pref file; commit writes
        // the value before the next screen reads it.
        val prefs = Robolectric.buildActivity(InfoActsa::class.java).get()
            .getSharedPreferences("my_pref", Context.MODE_PRIVATE)
        prefs.edit().putInt("jolife", 9).commit()
        assertEquals("Joker lives: 9", shown())
    }
}
