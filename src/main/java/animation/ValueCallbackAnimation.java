/*
 * Wraps one fixed value in a single keyframe spanning progress 0 to 1, so every progress hands
 * that same value to the callback while one is set.
 */
package animation;

import java.util.Collections;

/**
 * An animation whose value comes from a value callback alone; the callback is handed the value
 * given here.
 */
public final class ValueCallbackAnimation<A> extends BaseKeyframeAnimation<A, A> {
    public ValueCallbackAnimation(ValueCallback<A> valueCallback, A value) {
        super(Collections.singletonList(new Keyframe<>(value, value, 0f, 1f)));
        // The field is assigned directly, so construction notifies no listener.
        this.valueCallback = valueCallback;
    }

    @Override
    protected A getValue(Keyframe<A> keyframe, float keyframeProgress) {
        return keyframe.startValue;
    }
}
