/*
 * Runs one action chosen by an int code, on a target typed as Object.
 */
package fan.troicafantast.FantasticTrinity;

import android.app.Activity;
import android.content.Intent;

/**
 * A Runnable whose work is chosen by the int its caller passes. 9 opens the menu from the splash
 * screen and closes the splash.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 9:
                // For action 9 the target must be an Activity, or this cast throws
                // ClassCastException.
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(activity, MenuAct.class));
                // Finishing right after starting the menu is why Back from the menu does not show
                // the splash again.
                activity.finish();
                break;
            default:
                // Any other code does nothing.
                break;
        }
    }
}
