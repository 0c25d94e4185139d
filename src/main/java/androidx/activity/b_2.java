package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import fan.troicafantast.FantasticTrinity.MenuAct;

/**
 * A Runnable whose work is chosen by the int its caller passes. 9 opens the menu from the splash
 * screen and closes the splash.
 */
public final class b_2 implements Runnable {
    public final int action;
    public final Object target;

    public b_2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 9:
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(activity, MenuAct.class));
                activity.finish();
                break;
            default:
                break;
        }
    }
}
