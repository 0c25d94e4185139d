/*
 * Builds a Handler for a Looper and a dispatcher on the main looper. On API 28 and above,
 * `createAsync` is called by reflection. On older versions a three-argument constructor is looked
 * up by reflection, with a plain Handler as the fallback.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * `runCatching` turns any failure to look up the main looper or create the handler into a null
     * dispatcher.
     */
    val mainDispatcher: HandlerDispatcher? = runCatching { HandlerContext(Looper.getMainLooper().createHandler()) }
        .getOrNull()

    @JvmStatic
    fun Looper.createHandler(): Handler = Build.VERSION.SDK_INT
        .let {
            // `createAsync` is a static method, so `invoke` gets null as its receiver. Its
            // handler's messages are not held back by synchronization barriers.
            if (it >= Build.VERSION_CODES.P)
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, this) as Handler
            else {
                val ctor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                } catch (e: NoSuchMethodException) {
                    // This is a non-local return out of `createHandler` when the constructor
                    // lookup fails.
                    return Handler(this)
                }
                ctor.newInstance(this, null, true)
            }
        }
}
