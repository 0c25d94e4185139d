/*
 * BaseKeyframeAnimation calls this after the keyframes have produced their value.
 */
package animation;

/**
 * Replaces an animation's value: it is handed the value the keyframes give and returns the one to
 * use instead.
 */
public interface ValueCallback<T> {
    T getValue(T value);
}
