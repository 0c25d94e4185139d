package lifecycle;

import androidx.fragment.app.x_2;

/**
 * Paired attach and detach callbacks, and implementations must provide both.
 */
public interface FragmentAttachListener {

    void onFragmentAttached(x_2 fragment);

    void onFragmentDetached(x_2 fragment);
}
