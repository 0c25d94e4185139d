package lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.t_2;

import g0.g_2;

public class LifecycleActivity extends Activity implements LifecycleOwner, g_2.a_2 {

    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleActivity() {
        new l.h_2<>();
        // The registry is created here, so getLifecycle is non-null from construction on.
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t_2.b_2.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LifecycleRegistry lifecycle = lifecycleRegistry;
        // Both registry calls run before super writes the Bundle, and that order must be kept.
        lifecycle.e("markState");
        lifecycle.h();
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // A null decor view skips the view-level check and goes straight to g_2.b.
        if (decor != null && g_2.a(decor, event)) {
            return true;
        }
        // Passes this as both the Activity and the g_2.a_2 callback, whose e falls back to
        // super.dispatchKeyEvent.
        return g_2.b(this, decor, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        if (decor != null && g_2.a(decor, event)) {
            return true;
        }
        // Unhandled shortcut events skip g_2.b and use the default Activity dispatch.
        return super.dispatchKeyShortcutEvent(event);
    }

    /** Passes the key event to the default Activity dispatching. */
    @Override
    public final boolean e(KeyEvent event) {
        // Calling this.dispatchKeyEvent instead would re-enter the override above.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
