package lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.collection.SimpleArrayMap;
import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {

    public final LifecycleRegistry lifecycleRegistry;

    public LifecycleActivity() {
        new SimpleArrayMap<>();
        // The registry is created here, so getLifecycle is non-null from construction on.
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The registry is marked before super writes the Bundle, and that order must be kept.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // A null decor view skips the view-level check and goes straight to dispatchKeyEvent.
        if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        // Passes this as both the Component and the Window.Callback, whose superDispatchKeyEvent
        // falls back to super.dispatchKeyEvent.
        return KeyEventDispatcher.dispatchKeyEvent(this, decor, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        // Unhandled shortcut events skip dispatchKeyEvent and use the default Activity dispatch.
        return super.dispatchKeyShortcutEvent(event);
    }

    /** Passes the key event to the default Activity dispatching. */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        // Calling this.dispatchKeyEvent instead would re-enter the override above.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
