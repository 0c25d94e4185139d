/*
 * Immutable holder that the animations read field by field. The values are kept as the references
 * given, so a mutable T such as a Path is not copied here.
 */
package animation;

/**
 * A value that goes from startValue to endValue while the progress runs from startProgress to
 * endProgress.
 */
public final class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startProgress;
    public final float endProgress;

    public Keyframe(T startValue, T endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}
