/*
 * Runs a menu screen with four text buttons and a pulsing image. The binding supplier inflates
 * menu_screen and checks each required view in turn, failing with the ID of the first one it
 * cannot find. Four more Lazy fields each read one button from that binding. onCreate sets the
 * content view and starts two endless scale animations on the image. It then attaches
 * MenuClickListener with codes 0 and 1 to the start and ab buttons, and MenuButtonListener with
 * codes 0 and 1 to the exit and bonus buttons.
 */
package fan.troicafantast.FantasticTrinity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewholders.CardBinding;
import functions.Supplier;
import lazy.Lazy;
import listeners.MenuButtonListener;
import listeners.MenuClickListener;
import util.ViewBindings;

public final class MenuAct extends AppCompatActivity {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final Lazy binding = new Lazy(new Supplier() {
        @Override
        public final Object get() {
            View inflate = MenuAct.this.getLayoutInflater().inflate(R.layout.menu_screen, null, false);
            // i is updated before each lookup, so it always holds the ID of the view currently
            // being checked and the final exception names the first view that was not found.
            int i = R.id.btn_ab;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_ab);
            if (textView != null) {
                i = R.id.btn_bonus;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_bonus);
                if (textView2 != null) {
                    i = R.id.btn_start;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_start);
                    if (textView3 != null) {
                        i = R.id.exit;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.exit);
                        if (textView4 != null) {
                            i = R.id.guideline2;
                            // guideline2 and mypolic only need to be present; they are not passed
                            // to CardBinding.
                            if (ViewBindings.findChildViewById(inflate, R.id.guideline2) != null) {
                                i = R.id.imageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                                if (imageView != null) {
                                    i = R.id.mypolic;
                                    if (ViewBindings.findChildViewById(inflate, R.id.mypolic) != null) {
                                        // The arguments are passed in this order: root, btn_ab,
                                        // btn_bonus, btn_start, exit and imageView.
                                        return new CardBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if btn_ab and btn_bonus are found but btn_start is not, i still holds
            // R.id.btn_start, so the message names that resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });
    /**
     * Each button field reads through getBinding(), so it depends on the binding supplier above
     * succeeding.
     */
    public final Lazy startButton = new Lazy(new Supplier() {
        @Override
        public final Object get() {
            return MenuAct.this.getBinding().btnStart;
        }
    });
    public final Lazy exitButton = new Lazy(new Supplier() {
        @Override
        public final Object get() {
            return MenuAct.this.getBinding().exit;
        }
    });
    public final Lazy abButton = new Lazy(new Supplier() {
        @Override
        public final Object get() {
            return MenuAct.this.getBinding().btnAb;
        }
    });
    public final Lazy bonusButton = new Lazy(new Supplier() {
        @Override
        public final Object get() {
            return MenuAct.this.getBinding().btnBonus;
        }
    });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first call to getBinding() here runs the binding supplier, so a missing view fails
        // right at screen creation.
        setContentView(getBinding().root);
        ImageView imageView = getBinding().iconView;
        // Pulse the image endlessly by scaling it back and forth.
        ObjectAnimator duration = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.95f, 1.1f).setDuration(700L);
        // The accelerate-decelerate interpolator slows the scale near 0.95 and 1.1 and speeds it
        // up in between, giving a smooth pulse.
        duration.setInterpolator(new AccelerateDecelerateInterpolator());
        // INFINITE repeats forever. REVERSE reverses each pass, so the scale goes 0.95 → 1.1 →
        // 0.95, with 700 ms per leg and 1.4 s per full cycle.
        duration.setRepeatCount(ValueAnimator.INFINITE);
        duration.setRepeatMode(ValueAnimator.REVERSE);
        // The Y animator copies the X values and timing so the image scales evenly on both axes.
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.95f, 1.1f).setDuration(700L);
        duration2.setInterpolator(new AccelerateDecelerateInterpolator());
        duration2.setRepeatCount(ValueAnimator.INFINITE);
        duration2.setRepeatMode(ValueAnimator.REVERSE);
        // The two animators are started one after the other with equal durations; they are not
        // grouped in an AnimatorSet.
        duration.start();
        duration2.start();
        ((TextView) this.startButton.get()).setOnClickListener(new MenuClickListener(this, 0));
        ((TextView) this.exitButton.get()).setOnClickListener(new MenuButtonListener(this, 0));
        ((TextView) this.abButton.get()).setOnClickListener(new MenuClickListener(this, 1));
        ((TextView) this.bonusButton.get()).setOnClickListener(new MenuButtonListener(this, 1));
    }

    /**
     * Casts whatever the binding's get() returns to CardBinding.
     */
    public final CardBinding getBinding() {
        return (CardBinding) this.binding.get();
    }
}
