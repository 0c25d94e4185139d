package fan.troicafantast.FantasticTrinity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public final class MainActivity extends AppCompatActivity {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sp_screen);
        // Runs ActionRunnable(9, this) on the current thread's looper after 2500 ms, that is 2.5 seconds.
        new Handler().postDelayed(new ActionRunnable(9, this), 2500L);
    }
}
