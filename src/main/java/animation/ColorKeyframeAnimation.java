/*
 * Interpolates packed 32-bit colours one byte at a time, so each of the four channels moves
 * straight from its start value to its end value.
 */
package animation;

import java.util.List;

/**
 * ARGB colours, interpolated per channel within a keyframe.
 */
public final class ColorKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    /**
     * The colour at a fraction of the keyframe, or the value callback's colour when one is set.
     */
    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return applyValueCallback(getValue(keyframe, keyframeProgress));
    }

    @Override
    protected Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        int start = keyframe.startValue;
        int end = keyframe.endValue;
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // The >>> shift and the 0xff mask read each byte as 0 to 255, including the alpha byte
            // whatever its top bit.
            int from = (start >>> shift) & 0xff;
            int to = (end >>> shift) & 0xff;
            // For a fraction from 0 to 1 each channel lands between its two ends, so no carry
            // spills into the next byte. For example, 0x10 to 0x30 at 0.5 gives 16 + 16 = 32,
            // which is 0x20.
            color |= (from + Math.round((to - from) * keyframeProgress)) << shift;
        }
        return color;
    }
}
