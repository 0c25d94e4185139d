/*
 * Hosts the bonus game in a single view built in code, with no layout resource.
 */
package fan.troicafantast.FantasticTrinity.jokgame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.welvador.FallingGameView;

/**
 * The falling-objects bonus game. The view runs the whole game and opens GameOver at the end.
 */
public final class BonusGame extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view gets this activity as its Context.
        setContentView(new FallingGameView(this));
    }
}
