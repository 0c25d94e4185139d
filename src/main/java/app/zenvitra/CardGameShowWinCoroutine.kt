/*
 * Pays out twice the bet and plays the win animation for five seconds. Each full 1000 of bank
 * above the last bonus mark then grants one life, capped at 10. The new bank is saved.
 */
package app.zenvitra

import android.view.View
import androidx.core.content.edit
import fan.troicafantast.FantasticTrinity.zenvitra.CardGame
import kotlinx.coroutines.delay
import util.scaleMultiplier

internal suspend fun showWinCoroutine(game: CardGame) {
    with(game) {
        bank += bet * 2
        tvBank.text = bank.toString()
        tvBank.scaleMultiplier(game)

        winAnimation.visibility = View.VISIBLE

        delay(5000)

        winAnimation.visibility = View.INVISIBLE

        // For example, with a bank of 2500 and a last bonus of 0, this runs twice: the mark
        // becomes 2000 and up to two lives are added.
        while (bank >= lastLifeBonus + 1000) {
            lastLifeBonus += 1000

            var life = sharedPreferences.getInt("jolife", 6)
            if (life < 10) {
                ++life
                sharedPreferences.edit { putInt("jolife", life) }
            }
        }

        sharedPreferences.edit { putInt("bank", bank) }
    }
}
