/*
 * Drives the falling-items bonus game by drawing frames onto a recording canvas and touching its
 * view. Lives are written to my_pref before the activity starts, so the view begins with them.
 * Each draw advances the game, so a loop of draws plays it out. Private item lists are read by
 * reflection and their items moved directly, so a test can place one near the player and read the
 * score and lives from the next frame.
 */
package fan.troicafantast.FantasticTrinity.jokgame

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import app.welvador.FallingAnvil
import app.welvador.FallingBall
import app.welvador.FallingGameView
import app.welvador.FallingWater
import fan.troicafantast.FantasticTrinity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BonusGameTest {
    /** A bitmap canvas that keeps the first sprite position, the life bar and the score drawn. */
    class Frame : Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)) {
        /**
         * Stays NaN until the first bitmap, so only the first position drawn in a frame is kept.
         */
        var characterX = Float.NaN
        var lives = 0
        var score = ""

        override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
            if (characterX.isNaN()) characterX = left
        }

        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            // Each life is drawn 40 px wide, so a rect 80 wide reads as 2 lives; the last rect
            // drawn in a frame wins.
            lives = ((right - left) / 40).toInt()
        }

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            score = text
        }
    }

    private fun open(lives: Int): Pair<BonusGame, FallingGameView> {
        RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", Context.MODE_PRIVATE)
            .edit().putInt("jolife", lives).commit()
        val game = Robolectric.buildActivity(BonusGame::class.java).setup().get()
        // The game's view is the first child of the content frame.
        return game to game.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as FallingGameView
    }

    /**
     * Uses a fresh Frame on each call, so every draw records its own values.
     */
    private fun FallingGameView.frame() = Frame().also { draw(it) }

    private fun FallingGameView.touch(action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        onTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> FallingGameView.items(name: String) =
        FallingGameView::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this) as List<T>

    @Test
    fun gameRunsUntilLivesRunOutThenShowsGameOverWithScore() {
        val (game, view) = open(lives = 2)
        val first = view.frame()
        assertEquals(2, first.lives)
        // With 2 lives the bar is 80 wide, and the player starts at x 120.
        assertEquals(120f, first.characterX)
        view.touch(MotionEvent.ACTION_DOWN, 160f, 400f)
        // Dragging far past the left edge holds the player at x 0.
        view.touch(MotionEvent.ACTION_MOVE, -1000f, 400f)
        assertEquals(0f, view.frame().characterX)

        var last = first
        var frames = 0
        // Draws up to 5000 frames, each advancing the game, until the lives run out and the game
        // finishes.
        while (!game.isFinishing && frames++ < 5000) last = view.frame()
        assertTrue(game.isFinishing)
        val started = shadowOf(game).nextStartedActivity
        assertEquals(GameOver::class.java.name, started.component!!.className)
        // The points sent to GameOver equal the score shown in the last frame drawn.
        assertEquals(last.score, started.getIntExtra("points", -1).toString())
    }

    @Test
    fun ballsAnvilsAndWaterScoreAndCostLives() {
        val (_, view) = open(lives = 6)
        val anvil = view.items<FallingAnvil>("fallingItems")[0]
        val balls = view.items<FallingBall>("obstacles")
        val water = view.items<FallingWater>("enemies")[0]
        // Parks every item far above the screen, standing still.
        fun park() {
            // A fall speed of 0 keeps each parked item still between frames.
            for (ball in balls) { ball.positionY = -10000; ball.fallSpeed = 0 }
            anvil.positionY = -10000; anvil.fallSpeed = 0
            water.positionY = -10000; water.fallSpeed = 0
        }
        park()
        balls[0].positionX = 130
        balls[0].positionY = 300
        // A ball at (130, 300), near the player at x 120, scores 10.
        assertEquals("10", view.frame().score)

        repeat(10) {
            park()
            anvil.positionX = 0
            anvil.positionY = 340
            val frame = view.frame()
            // Each frame's anvil at x 0, y 340 adds 20: 10 + 20 = 30 for the first and 210 for the
            // tenth.
            assertEquals((30 + 20 * it).toString(), frame.score)
            // The tenth anvil, at 210 points, brings a seventh life.
            assertEquals(if (it < 9) 6 else 7, frame.lives)
        }

        park()
        anvil.positionX = 120
        anvil.positionY = 300
        // An anvil at the player's x 120 and y 300 takes that life back: 7 to 6.
        assertEquals(6, view.frame().lives)

        park()
        water.positionX = 130
        water.positionY = 300
        view.touch(MotionEvent.ACTION_DOWN, 160f, 400f)
        // Water at (130, 300) with a finger down costs a life: 6 to 5.
        assertEquals(5, view.frame().lives)

        // With no finger on the screen, water that reaches the player still costs a life.
        park()
        water.positionX = 130
        water.positionY = 250
        assertEquals(4, view.frame().lives)
    }

    @Test
    fun gameOverShowsPoints() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GameOver::class.java).putExtra("points", 340)
        val screen = Robolectric.buildActivity(GameOver::class.java, intent).setup().get()
        // GameOver shows the points extra as text.
        assertEquals("Points: 340", screen.findViewById<TextView>(R.id.points)!!.text.toString())
    }
}
