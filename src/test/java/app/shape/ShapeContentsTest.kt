/*
 * Tests how animated keyframe paths become a fill outline and a stroke. A fill takes the current
 * keyframe's path, joins the paths of the contents it is handed, and cuts the result to a trim
 * window. It keeps that outline until the layer's progress, a trim value or a callback changes.
 * The stroke tests record what reaches the canvas, so colour, alpha and filter are checked as they
 * are drawn.
 */
package app.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import animation.BaseKeyframeAnimation
import animation.Keyframe
import animation.ValueCallback
import core.AnimatedDrawable
import core.Properties
import layer.BaseLayer
import model.ColorValue
import model.FillModel
import model.FloatValue
import model.ShapeValue
import model.StrokeData
import model.TrimPathData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShapeContentsTest {
    /**
     * Counts invalidateSelf calls, so a test can see when an animation change asks for a redraw;
     * drawing itself is left empty.
     */
    class Drawable : AnimatedDrawable() {
        var invalidations = 0
        override fun invalidateSelf() { invalidations++ }
        override fun draw(canvas: Canvas) {}
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    private val drawable = Drawable()
    private val layer = BaseLayer()

    /**
     * Builds one keyframe that runs from the first value to the last over progress 0 to 1, so
     * floats(0.5f) holds 0.5 throughout.
     */
    private fun floats(vararg values: Float) = FloatValue(listOf(Keyframe(values.first(), values.last(), 0f, 1f)))

    /** An open outline round three sides of a box, 2 x width + 100 long. */
    private fun box(width: Float) = Path().apply { moveTo(0f, 0f); lineTo(width, 0f); lineTo(width, 100f); lineTo(0f, 100f) }

    /** The outline's length, summed over its approximation; points at one fraction begin a contour. */
    private fun Path.length(): Float {
        val p = approximate(0.1f)
        var length = 0f
        for (i in 3 until p.size step 3) {
            // Each step of 3 moves to the next triple, and hypot of the x and y deltas adds one
            // segment; for example (0,0) to (100,0) adds 100.
            if (p[i] > p[i - 3]) length += Math.hypot((p[i + 1] - p[i - 2]).toDouble(), (p[i + 2] - p[i - 1]).toDouble()).toFloat()
        }
        return length
    }

    private fun Path.bounds() = RectF().also { computeBounds(it, true) }

    /**
     * Rounds each edge to a whole number, so bounds taken from the approximated path compare
     * exactly.
     */
    private fun RectF.rounded() = listOf(left, top, right, bottom).map { Math.round(it).toFloat() }

    @Test
    fun fillOutlineIsTrimmedCachedAndRebuiltOnChange() {
        val small = box(100f)
        // Before progress 0.5 the small box is current; from 0.5 on, the 200-wide box (500 long)
        // is current.
        val shape = ShapeValue(listOf(Keyframe(small, null, 0f, 0.5f), Keyframe(box(200f), null, 0.5f, 1f)))
        val fill = PathFillContent(drawable, layer, FillModel(false, shape))
        val trim = TrimPathContent(layer, TrimPathData(false, 1, floats(0f), floats(0.5f), floats(0f)))
        // Only the first trim affects the outline: the lengths below are half of the whole, not a
        // tenth.
        val ignoredTrim = TrimPathContent(layer, TrimPathData(false, 2, floats(0f), floats(0.1f), floats(0f)))
        // The group's line starts where the boxes end, so the outline has no gap to measure.
        val group = ShapeGroup(Path().apply { moveTo(0f, 100f); lineTo(0f, 140f) })
        fill.setContents(arrayListOf(trim, ignoredTrim, group), arrayListOf())

        // The box (300) and the group's line (40), cut to their first half.
        val path = fill.path
        assertSame(path, fill.getPath())
        // Half of 340 is 170: the top edge (100) and 70 down the right side, which is why the
        // bounds end at (100, 70).
        assertEquals(170f, path.length(), 1f)
        assertEquals(listOf(0f, 0f, 100f, 70f), path.bounds().rounded())
        assertEquals(Path.FillType.EVEN_ODD, path.fillType)

        // Emptying the keyframe's path after the first build leaves the length at 170, so the
        // outline is kept until something animates.
        small.reset()
        assertEquals(170f, fill.getPath().length(), 1f)

        // At 0.75 the 200-wide box is current: (500 + 40) / 2 = 270, and the change invalidates
        // the drawable.
        layer.setProgress(0.75f)
        assertTrue(drawable.invalidations > 0)
        assertEquals(270f, fill.getPath().length(), 1f)

        val heard = mutableListOf<String>()
        // Both listeners hear every trim value change, in the order they were added: once for the
        // offset and once for the end.
        trim.addListener { heard.add("first") }
        trim.addListener { heard.add("second") }
        // The window 0.75 to 1.25 wraps round: the end of the box and the line, then the top.
        trim.offset.setValueCallback(ValueCallback { 0.75f })
        // 0.75 x 540 = 405, which is 95 along the bottom edge; the rest of the bottom and the line
        // reach y 140, then 0.25 x 540 = 135 runs along the top.
        assertEquals(listOf(0f, 0f, 135f, 140f), fill.getPath().bounds().rounded())
        trim.end.setValueCallback(ValueCallback { 1f })
        assertEquals(listOf("first", "second", "first", "second"), heard)
        // With the end at 1, the window 0.75 to 1.75 covers the full length, so all 540 comes
        // back.
        assertEquals(540f, fill.getPath().length(), 1f)
        assertEquals(140f, fill.getPath().bounds().bottom)
    }

    @Test
    fun hiddenOrMissingShapeGivesEmptyOutline() {
        val hidden = PathFillContent(drawable, layer, FillModel(true, ShapeValue(listOf(Keyframe(box(100f), null, 0f, 1f)))))
        hidden.setContents(arrayListOf(), arrayListOf())
        // A hidden fill gives an empty outline even though a shape is set.
        assertTrue(hidden.getPath().isEmpty)

        val frames = mutableListOf<Keyframe<Path>>()
        val missing = PathFillContent(drawable, layer, FillModel(false, ShapeValue(frames)))
        missing.setContents(arrayListOf(), arrayListOf())
        // With no keyframes the outline is empty; a keyframe added later shows on the next
        // getPath, so the empty result is not kept.
        assertTrue(missing.getPath().isEmpty)
        frames.add(Keyframe(box(100f), null, 0f, 1f))
        assertEquals(300f, missing.getPath().length(), 1f)
    }

    @Test
    fun strokeDrawsAnimatedOrCallbackColourAndFilter() {
        val drawn = mutableListOf<Pair<Int, ColorFilter?>>()
        // Records each drawPath as the paint's alpha with its RGB, plus its colour filter, and
        // draws nothing.
        val canvas = object : Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) {
                drawn.add(Color.argb(paint.alpha, Color.red(paint.color), Color.green(paint.color), Color.blue(paint.color)) to paint.colorFilter)
            }
        }
        // Sets red fading to blue, opacity 50, width 4, cap code 2 and join code 3.
        val data = StrokeData("outline", false, ColorValue(listOf(Keyframe(Color.RED, Color.BLUE, 0f, 1f))),
            floats(50f), floats(4f), 2, 3, 4f, listOf(), null)
        val stroke = StrokeContent(drawable, layer, data)
        stroke.setContents(listOf(), listOf(ShapeGroup(box(10f))))
        layer.setProgress(0.5f)
        val invalidated = drawable.invalidations
        assertTrue(invalidated > 0)

        stroke.draw(canvas, Matrix(), 255)
        // Halfway, red and blue mix to 128 each, and opacity 50 gives alpha 128 (255 x 0.5,
        // rounded).
        assertEquals(Color.argb(128, 128, 0, 128) to null, drawn.last())

        stroke.addValueCallback(ValueCallback<Int> { Color.GREEN }, Properties.COLOR)
        val filter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        stroke.addValueCallback(ValueCallback<ColorFilter> { filter }, Properties.COLOR_FILTER)
        stroke.draw(canvas, Matrix(), 255)
        // The colour callback replaces the animated colour, but alpha still comes from opacity;
        // adding the callbacks also invalidates the drawable.
        assertEquals(Color.argb(128, 0, 255, 0) to filter, drawn.last())
        assertTrue(drawable.invalidations > invalidated)

        // A null callback removes the filter again.
        stroke.addValueCallback(null, Properties.COLOR_FILTER)
        stroke.draw(canvas, Matrix(), 255)
        assertNull(drawn.last().second)
        // Cap code 2 maps to ROUND and join code 3 to BEVEL, as the next test shows.
        assertEquals(Paint.Cap.ROUND, stroke.paint.strokeCap)
        assertEquals(Paint.Join.BEVEL, stroke.paint.strokeJoin)
    }

    @Test
    fun capAndJoinCodesMapOneBased() {
        // The codes are one-based: caps go 1 BUTT and 2 ROUND, and both 3 and 4 give SQUARE; joins
        // stop at 3, so 4 gives null.
        assertEquals(listOf(Paint.Cap.BUTT, Paint.Cap.ROUND, Paint.Cap.SQUARE, Paint.Cap.SQUARE), (1..4).map { StrokeContent.lineCapForShape(it) })
        assertEquals(listOf(Paint.Join.MITER, Paint.Join.ROUND, Paint.Join.BEVEL, null), (1..4).map { StrokeContent.lineJoinForShape(it) })
        for (code in listOf<(Int) -> Any?>(StrokeContent::lineCapForShape, StrokeContent::lineJoinForShape)) {
            // Code 0 throws NullPointerException for both mappings.
            assertTrue(runCatching { code(0) }.exceptionOrNull() is NullPointerException)
        }
    }
}
