/*
 * Opens a screen on top of the menu: button 0 picks the card game, and every other value picks the
 * info screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import fan.troicafantast.FantasticTrinity.InfoActsa;
import fan.troicafantast.FantasticTrinity.MenuAct;
import fan.troicafantast.FantasticTrinity.zenvitra.CardGame;

/**
 * Menu buttons that open a screen: 0 opens the card game, 1 the info screen.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuAct menu;
    public final int button;

    public MenuClickListener(MenuAct menu, int button) {
        this.menu = menu;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        Class<?> screen = this.button == 0 ? CardGame.class : InfoActsa.class;
        // The menu is not finished, so Back from the opened screen returns to it.
        this.menu.startActivity(new Intent(this.menu, screen));
    }
}
