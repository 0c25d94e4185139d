/*
 * Shows one text label holding a count read from shared preferences. The binding supplier inflates
 * infom_scr and requires the joklife view, throwing if it is absent. onCreate sets the inflated
 * root as the content view and formats the stored "jolife" integer into the joker_life string.
 */
package fan.troicafantast.FantasticTrinity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewholders.RowBinding;
import functions.Supplier;
import lazy.Lazy;
import util.ViewBindings;

public final class InfoActsa extends AppCompatActivity {
    public final Lazy binding = new Lazy(new Supplier() {
        @Override
        public final Object get() {
            View inflate = InfoActsa.this.getLayoutInflater().inflate(R.layout.infom_scr, null, false);
            // i holds the ID of the view being checked, so the error message can name it.
            int i = R.id.joklife;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.joklife);
            if (textView != null) {
                return new RowBinding((ConstraintLayout) inflate, textView);
            }
            // A missing joklife view stops creation with a NullPointerException that names its
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((RowBinding) this.binding.get()).root);
        // Falls back to 6 when nothing is stored under "jolife".
        int i = getSharedPreferences("my_pref", MODE_PRIVATE).getInt("jolife", 6);
        ((RowBinding) this.binding.get()).label.setText(getString(R.string.joker_life, Integer.valueOf(i)));
    }
}
