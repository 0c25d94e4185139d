package lifecycle;

import androidx.fragment.app.y_2;

/**
 * Paired pre-attach and pre-detach callbacks, and implementations must provide both.
 */
public interface FragmentPreListener {

    void onFragmentPreAttached(y_2 fragment);

    void onFragmentPreDetached(y_2 fragment);
}
