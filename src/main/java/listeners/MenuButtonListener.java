/*
 * One listener class serves two menu buttons, told apart by button; any value other than 0 opens
 * the bonus game.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import fan.troicafantast.FantasticTrinity.MenuAct;
import fan.troicafantast.FantasticTrinity.jokgame.BonusGame;

/**
 * Menu buttons for leaving the menu: 0 closes the app, 1 opens the bonus game.
 */
public final class MenuButtonListener implements View.OnClickListener {
    public final MenuAct menu;
    public final int button;

    public MenuButtonListener(MenuAct menu, int button) {
        this.menu = menu;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (this.button == 0) {
            // The menu is the task's only activity once the splash has closed.
            this.menu.finish();
        } else {
            // The menu is not finished, so it stays beneath the bonus game and returning lands on
            // it.
            this.menu.startActivity(new Intent(this.menu, BonusGame.class));
        }
    }
}
