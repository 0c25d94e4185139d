/*
 * Reads the score from the Intent that opened this screen and shows it through a formatted string
 * resource.
 */
package fan.troicafantast.FantasticTrinity.jokgame;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fan.troicafantast.FantasticTrinity.R;

/**
 * Shows the points that the finished bonus game passed as "points".
 */
public final class GameOver extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.game_over);
        // A missing extra reads as 0, so the screen still opens and shows zero points.
        int points = getIntent().getIntExtra("points", 0);
        ((TextView) findViewById(R.id.points)).setText(getString(R.string.points, points));
    }
}
