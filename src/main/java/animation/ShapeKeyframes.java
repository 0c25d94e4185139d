/*
 * Ignores the fraction and gives the keyframe's start outline plus the outline of every shape
 * group, so the shape jumps at each keyframe boundary instead of morphing.
 */
package animation;

import android.graphics.Path;

import app.shape.ShapeGroup;

import java.util.List;

/**
 * Outlines that hold their keyframe's path for the whole keyframe, with the paths of the shape
 * groups added.
 */
public final class ShapeKeyframes extends BaseKeyframeAnimation<Path, Path> {
    public final Path path = new Path();
    public List<ShapeGroup> shapeGroups;

    public ShapeKeyframes(List<Keyframe<Path>> keyframes) {
        super(keyframes);
    }

    @Override
    protected Path getValue(Keyframe<Path> keyframe, float keyframeProgress) {
        // One Path is refilled and returned on every call, so a result held from an earlier call
        // changes along with it.
        path.set(keyframe.startValue);
        if (shapeGroups != null) {
            for (ShapeGroup shapeGroup : shapeGroups) {
                path.addPath(shapeGroup.getPath());
            }
        }
        return path;
    }
}
