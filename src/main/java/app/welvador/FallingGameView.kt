/*
 * A game view that draws and advances one frame on each `onDraw` and then posts a delayed
 * `invalidate`, so drawing itself drives the loop. `init` loads and scales the bitmaps, reads the
 * life count from shared preferences and sizes the scene from the display. Each frame, water drops
 * and anvils cost a life on contact, balls add points when caught, and landed anvils add points.
 * Dragging on or below the player's top edge moves the player sideways. When life reaches exactly
 * zero, `gameOver` hands the score to the `GameOver` activity.
 */
package app.welvador

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import fan.troicafantast.FantasticTrinity.R
import fan.troicafantast.FantasticTrinity.jokgame.GameOver
import java.util.ArrayList

/**
 * The context must be an Activity, because `init` and `gameOver` both cast it to one.
 */
class FallingGameView(context: Context): View(context, null) {
    private  val backgroundBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.jok_back)

    private  val grassBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.square_grass)

    private var characterBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.character)

    private var screenRect = Rect(0,0,0,0)
    private var groundRect = Rect(0,0,0,0)

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the view.
     */
    private val handler = android.os.Handler()
    private val frameDelayMs = 30L

    /**
     * Each run triggers `onDraw`, which posts this runnable again, so the loop keeps going while
     * frames are drawn.
     */
    private val frameRunnable = Runnable {
        invalidate()
    }

    private val scorePaint = Paint().apply{
        color = Color.WHITE
        textSize = 100f
        textAlign = Paint.Align.LEFT
        typeface = ResourcesCompat.getFont(context, R.font.fintik)
    }
    private val lifePaint = Paint().apply {
        color = Color.GREEN
    }

    private var score = 0
    private var life = 6

    /**
     * Смещение игрока по оси X.
     */
    private var playerX = 0f

    /**
     * Смещение игрока по оси Y.
     */
    private var playerY = 0f

    /**
     * Координаты точки использования пальца для управления игроком,
     * при нажатии на экран.
     */
    private var touchStartX = 0f
    private var startPlayerX = 0f


    private var fallingItems = ArrayList<FallingAnvil>()

    private var obstacles = ArrayList<FallingBall>()

    private var enemies = ArrayList<FallingWater>()

    /**
     * Points earned are also subtracted here. Reaching zero grants one life and resets the value
     * to 200. For example, ten landed anvils at 20 points each give one extra life.
     */
    private var spawnCountdown = 200

    init {
        // The sprite is halved before any position is computed, so every later size check uses the
        // scaled width and height.
        characterBitmap = Bitmap.createScaledBitmap(characterBitmap,characterBitmap.width/2,characterBitmap.height/2,true)

        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("my_pref", Context.MODE_PRIVATE)
        // This reads the same `jolife` key that `showWinCoroutine` increments, with a cap of 10.
        life = sharedPreferences.getInt("jolife", 6)

        val display = (this.context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // These values go into companion fields, so every instance shares the dimensions of the
        // most recently created view.
        screenWidth = size.x
        screenHeight = size.y

        screenRect = Rect(0, 0, screenWidth, screenHeight)
        // The ground is a strip as tall as the grass bitmap along the bottom of the screen.
        groundRect = Rect(0, screenHeight - grassBitmap.height, screenWidth, screenHeight)

        // Integer division centres the sprite. For example, a screen width of 1080 and a sprite
        // width of 200 give 540 - 100 = 440.
        playerX = (screenWidth / 2 - characterBitmap.width / 2).toFloat()
        // The player's bottom edge rests on the top of the grass strip.
        playerY =
            (screenHeight - grassBitmap.height - characterBitmap.height).toFloat()
        fallingItems = ArrayList()
        fallingItems.add(FallingAnvil(this.context))

        obstacles = ArrayList()
        for (i in 0..2) {
            obstacles.add(FallingBall(this.context))
        }
        enemies = ArrayList()
        enemies.add(FallingWater(this.context))
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawBitmap(backgroundBitmap, null, screenRect, null)

        canvas.drawBitmap(grassBitmap, null, groundRect, null)

        canvas.drawBitmap(characterBitmap, playerX, playerY, null)


        // Water drops animate through frames 0 to 2, fall by `fallSpeed`, restart at the ground
        // with no penalty, and cost a life on contact.
        for (item in enemies) {
            // frameIndex cycles 0, 1, 2, so frames needs three non-null entries.
            canvas.drawBitmap(
                item.frames[item.frameIndex]!!,
                item.positionX.toFloat(), item.positionY.toFloat(), null
            )
            item.frameIndex++


            if (item.frameIndex > 2) item.frameIndex = 0

            item.positionY += item.fallSpeed

            if (item.positionY + item.frames[0]!!.height >=screenHeight - grassBitmap.height) {
                item.resetPosition()
            }
            // This is an axis-aligned rectangle overlap test. It uses frame 0 for the drop's size
            // whatever frame was drawn.
            if (playerX < item.positionX + item.frames[0]!!.width &&
                playerX + characterBitmap.width > item.positionX &&
                playerY < item.positionY + item.frames[0]!!.height &&
                playerY + characterBitmap.height > item.positionY
            ) {
                item.resetPosition()
                life--
                if (life == 0) {
                    gameOver()
                }
            }
        }

        // An anvil that reaches the ground scores 20 points. Contact with the player is tested in
        // the later loop, after this movement.
        for (item in fallingItems) {
            canvas.drawBitmap(
                item.frames[item.frameIndex]!!,
                item.positionX.toFloat(), item.positionY.toFloat(), null
            )
            item.frameIndex++

            if (item.frameIndex > 2) item.frameIndex = 0


            item.positionY += item.fallSpeed


            if (item.positionY + item.frames[0]!!.height >=screenHeight - grassBitmap.height) {
                score += 20
                spawnCountdown -= 20
                item.resetPosition()
            }
        }

        // Balls use one static sprite, so no frame index is advanced.
        for (item in obstacles) {
            canvas.drawBitmap(item.sprite, item.positionX.toFloat(), item.positionY.toFloat(), null)
            item.positionY += item.fallSpeed

            if (item.positionY + item.sprite.height >= screenHeight - grassBitmap.height) {
                item.resetPosition()
            }
            // Catching a ball scores 10 points and restarts it. Missing one has no cost.
            if (playerX < item.positionX + item.sprite.width
                && playerX + characterBitmap.width > item.positionX &&
                playerY < item.positionY + item.sprite.height
                && playerY + characterBitmap.height > item.positionY
            ) {
                // Успешно пойманный предмет добавляет очки.
                score += 10
                spawnCountdown -= 10
                // Перемещаем предмет в начальную позицию.
                item.resetPosition()
            }
        }

        // В случае столкновения с опасным предметом отнимается одна жизнь
        // и предмет перемещается в начальную позицию.
        for (item in fallingItems) {
            // The test runs on the anvil's position after this frame's move and any ground reset.
            if (playerX < item.positionX + item.frames[0]!!.width &&
                playerX + characterBitmap.width > item.positionX &&
                playerY < item.positionY + item.frames[0]!!.height &&
                playerY + characterBitmap.height > item.positionY
            ) {
                // Убираем жизнь, убираем предмет и
                // проверяем, не закончилась ли игра.
                life--
                item.resetPosition()
                if (life == 0) {
                    gameOver()
                }
            }
        }

        // After a bonus the countdown is set back to 200, not carried over. Any overshoot below
        // zero is discarded.
        if (spawnCountdown <= 0) {
            life += 1
            spawnCountdown = 200
        }

        // The colour changes only at exactly 2 or 3 lives. Any other value keeps the previous
        // colour, so after falling to 3 the bar stays yellow or red.
        when (life) {
            2 -> lifePaint.color = Color.RED
            3 -> lifePaint.color = Color.YELLOW
        }

        // The bar starts 300 px from the right edge and grows 40 px per life. With a width of 1080
        // and 6 lives, it spans x 780 to 1020, from y 50 to 80.
        canvas.drawRect(
            (screenWidth - 200 - 100).toFloat(),
            50f, (screenWidth - 200 - 100 + life * 40).toFloat(), 80f, lifePaint
        )

        canvas.drawText("$score", 70f, 150f, scorePaint)

        // This schedules the next frame at least 30 ms later, which caps the loop near 33 frames
        // per second.
        handler.postDelayed(frameRunnable, frameDelayMs)
        for (item in obstacles) {
            if (item.positionY + item.sprite.height >= screenHeight - grassBitmap.height) {
                item.resetPosition()
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        // Touches above the player's top edge are consumed without moving the player.
        if (event.y < playerY) {
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                startPlayerX = playerX
            }
            MotionEvent.ACTION_MOVE -> {
                // The drag is relative to where it started. With the player at 400 and a touch
                // starting at 500, moving to 560 puts the player at 460.
                playerX = startPlayerX - (touchStartX - touchX)


                // The player is clamped so the sprite stays fully on screen.
                if (playerX <= 0)
                    playerX = 0f
                else if (playerX >= (screenWidth - characterBitmap.width).toFloat())
                    playerX = (screenWidth - characterBitmap.width).toFloat()
            }
        }

        // Water hits are checked on touch events as well as during drawing.
        for (item in enemies) {
            // A drag can move the player into a drop between frames, so contact is resolved here
            // right away.
            if (playerX < item.positionX + item.frames[0]!!.width &&
                playerX + characterBitmap.width > item.positionX &&
                playerY < item.positionY + item.frames[0]!!.height &&
                playerY + characterBitmap.height > item.positionY
            ) {

                item.resetPosition()
                life--
                if (life == 0) {
                    gameOver()
                }

            }
        }

        return true
    }

    /**
     * This passes the score as the `points` extra and finishes the hosting Activity.
     */
    fun gameOver(){
        context.startActivity(
            Intent(context, GameOver::class.java)
                .putExtra("points", score)
        )
        (context as Activity).finish()
    }

    companion object {
        @JvmField var screenWidth = 0
        var screenHeight = 0
    }
}
