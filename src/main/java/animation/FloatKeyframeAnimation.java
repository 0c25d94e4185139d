/*
 * Linear interpolation between two floats: from 10 to 30 at fraction 0.25 the value is 10 + 20 ×
 * 0.25 = 15. The base class supplies the fraction and applies the callback.
 */
package animation;

import java.util.List;

/**
 * Floats, interpolated linearly within a keyframe.
 */
public final class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    protected Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return keyframe.startValue + (keyframe.endValue - keyframe.startValue) * keyframeProgress;
    }
}
