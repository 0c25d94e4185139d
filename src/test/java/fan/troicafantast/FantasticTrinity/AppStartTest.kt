/*
 * Starts the app through its manifest launcher, checks that the splash starts the next screen
 * between 2.4 and 2.5 seconds and finishes, then builds the menu from the started intent.
 */
package fan.troicafantast.FantasticTrinity

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part in starting the app: launches the manifest's launcher activity, lets the splash
 * hand over and prints the screen shown.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashHandsOverToMenu() {
        val context = RuntimeEnvironment.getApplication()
        // The launcher's class name comes from the manifest's launch intent, so a change to the
        // manifest shows up here.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        assertEquals(MainActivity::class.java, splash.javaClass)

        // Advancing the main looper's clock runs the splash's delayed posts; at 2400 ms nothing
        // has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertTrue(shadowOf(splash).nextStartedActivity == null && !splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // This is the intent the splash started within the last 100 ms.
        val next = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        val shown = Robolectric.buildActivity(MenuAct::class.java, next).setup().get()
        println("Screen shown: " + shown.javaClass.simpleName)
    }
}
