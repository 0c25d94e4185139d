/*
 * Adds a scale pulse to any view. The shrink starts in the end action, so the view shrinks only
 * after reaching 1.5 times its size.
 */
package util

import android.content.Context
import android.view.View

/**
 * A short scale pulse: the view grows by half and shrinks back, each leg in the system's short
 * animation time.
 */
fun View.scaleMultiplier(context: Context) {
    val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    animate().scaleX(1.5f).scaleY(1.5f).setDuration(duration).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(duration)
    }
}
