/*
 * Each createAnimation call makes a new animation over the shared keyframe list; BaseStroke calls
 * it once per property and registers each result.
 */
package model;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import animation.Keyframe;

import java.util.List;

/**
 * Float keyframes, animated by a FloatKeyframeAnimation.
 */
public final class FloatValue {
    public final List<Keyframe<Float>> keyframes;

    public FloatValue(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
