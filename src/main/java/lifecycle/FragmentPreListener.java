/*
 * Declares paired callbacks that receive a Fragment before attach and before detach.
 */
package lifecycle;

import androidx.fragment.app.Fragment;

public interface FragmentPreListener {

    void onFragmentPreAttached(Fragment fragment);

    void onFragmentPreDetached(Fragment fragment);
}
