/*
 * Robolectric tests for small helper classes: a lifecycle-aware activity, bottom sheet and bottom
 * app bar listeners, a coroutine event loop and the main-thread dispatcher. Each test builds the
 * object under test directly, sets the fields that object reads, and checks the state it leaves
 * behind.
 */
package app

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.lifecycle.Lifecycle
import app.eventloop.EventLoop
import app.mainthread.MainHandler
import bottomappbar.AnimatorCleanupListener
import bottomappbar.FabTranslator
import bottomappbar.MenuSwapAnimatorListener
import bottomsheet.BottomSheetCornerUpdateListener
import bottomsheet.BottomSheetStateTapListener
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.launch
import lifecycle.LifecycleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.CoroutineContext

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    /**
     * Views built in these tests use this AppCompat-themed wrapper of the test application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    @Test
    fun lifecycleActivityFollowsActivityAndPassesKeysOn() {
        val controller = Robolectric.buildActivity(LifecycleActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // Saving state is expected to drop the lifecycle to CREATED while the activity stays
        // alive.
        controller.saveInstanceState(Bundle())
        assertEquals(Lifecycle.State.CREATED, activity.lifecycle.currentState)
        // A full Back press, down and then up, must reach the activity and finish it.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bottomSheetListenersUpdateCornersAndState() {
        var redraws = 0
        val behavior = BottomSheetBehavior()
        // Counts invalidations instead of redrawing.
        behavior.materialShapeDrawable = object : MaterialShapeDrawable() {
            override fun invalidateSelf() { redraws++ }
        }
        // At fraction 1 the animated value is the end value, 12.
        val animator = ValueAnimator.ofFloat(0f, 12f).apply { setCurrentFraction(1f) }
        val corners = BottomSheetCornerUpdateListener(behavior)
        corners.onAnimationUpdate(animator)
        assertEquals(12f, behavior.materialShapeDrawable.drawableState.interpolation)
        assertTrue(behavior.materialShapeDrawable.pathDirty)
        // This is a second update at the same value; across both updates the drawable must be
        // invalidated exactly once.
        corners.onAnimationUpdate(animator)
        assertEquals(1, redraws)
        behavior.materialShapeDrawable = null
        // With no drawable, the update must return without throwing.
        corners.onAnimationUpdate(animator)

        assertTrue(BottomSheetStateTapListener(behavior, 3).perform(View(context), null))
        assertEquals(3, behavior.state)
    }

    @Test
    fun bottomAppBarListenersSwapMenuClearAnimatorAndMoveFab() {
        val inflated = mutableListOf<Int>()
        val moved = mutableListOf<Boolean>()
        val bar = object : BottomAppBar(context) {
            override fun inflateMenu(menuRes: Int) { inflated.add(menuRes) }
            override fun translateActionMenuView(menuView: ActionMenuView, alignment: Int, animate: Boolean, replacingMenu: Boolean) { moved.add(replacingMenu) }
        }
        val menuView = ActionMenuView(context)
        bar.menu.add("old")
        bar.pendingMenuResId = 42
        val cancelled = MenuSwapAnimatorListener(bar, menuView, 1, true)
        // A cancelled animation must not swap the menu when it later ends.
        cancelled.onAnimationCancel(ValueAnimator())
        cancelled.onAnimationEnd(ValueAnimator())
        assertEquals(listOf<Int>() to listOf<Boolean>(), inflated to moved)
        val swap = MenuSwapAnimatorListener(bar, menuView, 1, true)
        // Two ends on one listener: the pending menu 42 is inflated once, and the menu view moves
        // twice, first with replacingMenu true and then false. The old item is cleared.
        swap.onAnimationEnd(ValueAnimator())
        swap.onAnimationEnd(ValueAnimator())
        assertEquals(listOf(42) to listOf(true, false), inflated to moved)
        assertEquals(0, bar.menu.size())

        bar.modeAnimator = ValueAnimator()
        AnimatorCleanupListener(bar).onAnimationEnd(bar.modeAnimator)
        assertNull(bar.modeAnimator)

        bar.layout(0, 0, 400, 56)
        val fab = FloatingActionButton(context).apply { visibility = View.INVISIBLE }
        // On a bar 400 wide, the hidden button is expected at translation 200, half the width, and
        // visible again.
        FabTranslator(bar, 1).onHidden(fab)
        assertEquals(200f, fab.translationX)
        assertEquals(View.VISIBLE, fab.visibility)
    }

    internal class Loop : EventLoop() {
        var shutdowns = 0
        /**
         * Queues every dispatched block instead of running it, so the test decides when each task
         * runs.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = enqueue(block as DispatchedTask<*>)
        override fun shutdown() { shutdowns++ }
    }

    @Test
    fun eventLoopRunsQueuedTasksInOrderAndShutsDownWhenUnused() {
        val loop = Loop()
        // An empty queue reports that no task ran.
        assertFalse(loop.processNextTask())
        val ran = mutableListOf<Int>()
        CoroutineScope(loop).launch { ran.add(1) }
        CoroutineScope(loop).launch { ran.add(2) }
        assertEquals(listOf<Int>(), ran)
        // Each call runs exactly one queued task, in launch order.
        assertTrue(loop.processNextTask())
        assertEquals(listOf(1), ran)
        assertTrue(loop.processNextTask())
        assertFalse(loop.processNextTask())
        assertEquals(listOf(1, 2), ran)

        // Raising and lowering the count with true must not shut the loop down.
        loop.incrementRefCount(true)
        loop.decrementRefCount(true)
        assertEquals(0, loop.shutdowns)
        loop.incrementRefCount(false)
        loop.incrementRefCount(false)
        loop.decrementRefCount(false)
        assertEquals(0, loop.shutdowns)
        // Shutdown runs only when this second release brings the count held with false back to
        // zero.
        loop.decrementRefCount(false)
        assertEquals(1, loop.shutdowns)
    }

    @Test
    fun mainDispatcherRunsOnMainLooper() {
        var ranOn: Looper? = null
        CoroutineScope(MainHandler.mainDispatcher!!).launch { ranOn = Looper.myLooper() }
        // Launching only posts the block to the main looper; it runs once the looper is idled.
        assertNull(ranOn)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), ranOn)
    }
}
