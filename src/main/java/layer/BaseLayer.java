/*
 * Collects the animations its contents register and drives them all from one progress value.
 */
package layer;

import animation.BaseKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the animations of a layer's contents and moves them all to one progress.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.add(animation);
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        // Removes the first equal entry; the animations shown do not override equals, so this
        // matches the same object.
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (BaseKeyframeAnimation<?, ?> animation : animations) {
            // Each animation ignores a progress equal to its own, so only animations whose
            // progress changes notify.
            animation.setProgress(progress);
        }
    }
}
