/*
 * Animates a value across keyframes: setProgress stores a progress and tells every listener when
 * it changes. getValue finds the keyframe that holds that progress and asks the subclass for the
 * value at the fraction through it. Any value callback may then replace the result. The listeners,
 * the callback and the progress are public fields, and assigning them directly notifies no one.
 */
package animation;

import java.util.ArrayList;
import java.util.List;

/**
 * A value of type A animated over keyframes of type K. The progress runs over the keyframes' own
 * progress ranges, and each change of it or of the value callback reaches every listener.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<Keyframe<K>> keyframes;
    public final List<AnimationListener> listeners = new ArrayList<>();
    public ValueCallback<A> valueCallback;
    public float progress;

    protected BaseKeyframeAnimation(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // The comparison is exact float equality, so repeated calls with the same progress reach
        // no listener.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public void setValueCallback(ValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    public void notifyListeners() {
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    /**
     * The keyframe whose range holds the progress: the first before the first range, the last
     * after the last one, and null when there are no keyframes.
     */
    public Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> current = null;
        for (Keyframe<K> keyframe : keyframes) {
            current = keyframe;
            // Strict less-than means a progress exactly at a keyframe's end belongs to the next
            // keyframe: with ranges 0–0.5 and 0.5–1, progress 0.5 picks the second.
            if (progress < keyframe.endProgress) {
                break;
            }
        }
        return current;
    }

    /**
     * How far the progress is through the current keyframe, from 0 to 1.
     */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A zero-length or reversed range would divide by zero or flip the sign, so it yields 0.
        if (keyframe == null || keyframe.endProgress <= keyframe.startProgress) {
            return 0f;
        }
        // For a range of 0.2–0.6 at progress 0.5, this gives 0.3 / 0.4 = 0.75. Before the first
        // range the fraction is negative and clamps to 0, and after the last range it clamps to 1.
        float fraction = (progress - keyframe.startProgress) / (keyframe.endProgress - keyframe.startProgress);
        return Math.max(0f, Math.min(1f, fraction));
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // With no keyframes the subclass is never called and the callback is handed null.
        return applyValueCallback(keyframe == null ? null : getValue(keyframe, getInterpolatedCurrentKeyframeProgress()));
    }

    protected A applyValueCallback(A value) {
        return valueCallback == null ? value : valueCallback.getValue(value);
    }

    /**
     * The keyframe's value at a fraction of its range, before any value callback.
     */
    protected abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
