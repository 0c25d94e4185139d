/*
 * Holds colour keyframes and builds a new animation over the same list on each createAnimation
 * call, so each caller gets its own progress and listeners.
 */
package model;

import animation.BaseKeyframeAnimation;
import animation.ColorKeyframeAnimation;
import animation.Keyframe;

import java.util.List;

/**
 * ARGB colour keyframes, animated by a ColorKeyframeAnimation.
 */
public final class ColorValue {
    public final List<Keyframe<Integer>> keyframes;

    public ColorValue(List<Keyframe<Integer>> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new ColorKeyframeAnimation(keyframes);
    }
}
