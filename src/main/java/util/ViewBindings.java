/*
 * Looks up views inside a root without ever matching the root itself.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Finds the view with the given ID among the root's descendants, the root itself excluded.
     * Returns null when the root has no children or none of them holds the ID.
     */
    public static View findChildViewById(View rootView, int id) {
        // A plain View has no children to search.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById searches the child and all its descendants, so the first child in order
            // that holds the ID wins.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
