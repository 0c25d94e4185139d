/*
 * Declares paired callbacks that receive a Fragment on attach and on detach.
 */
package lifecycle;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {

    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);
}
