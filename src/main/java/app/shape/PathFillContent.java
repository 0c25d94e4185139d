/*
 * Builds and caches the fill path of an animated shape, and rebuilds it only after something
 * changes. The constructor registers a shape keyframe animation with the layer and listens to it.
 * setContents collects the trim paths of mode 1, listening to each of them, and the shape groups
 * from the sibling contents. Any change from these sources clears pathValid and asks the drawable
 * to redraw. getPath then rebuilds the path from the animation's current value, sets even-odd
 * filling and applies the collected trims.
 */
package app.shape;

import android.graphics.Path;

import animation.BaseKeyframeAnimation;
import animation.ShapeKeyframes;
import core.AnimatedDrawable;
import layer.BaseLayer;
import model.FillModel;
import util.PathContents;

import java.util.ArrayList;
import java.util.List;

public final class PathFillContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final PathContents trimPathContents = new PathContents();
    public final boolean hidden;
    public final AnimatedDrawable callback;
    public final ShapeKeyframes shapeContent;
    /**
     * Stays true until onValueChanged runs; getPath returns the cached path without rebuilding
     * while it is set.
     */
    public boolean pathValid;

    public PathFillContent(AnimatedDrawable animatedDrawable, BaseLayer baseLayer, FillModel fillModel) {
        // Throws NullPointerException at once if fillModel is null, before any field is set.
        fillModel.getClass();
        this.hidden = fillModel.hidden;
        this.callback = animatedDrawable;
        ShapeKeyframes shapeKeyframes = new ShapeKeyframes(fillModel.shape.keyframes);
        this.shapeContent = shapeKeyframes;
        baseLayer.addAnimation(shapeKeyframes);
        shapeKeyframes.addUpdateListener(this);
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        int i = 0;
        List<ShapeGroup> list3 = null;
        while (true) {
            // The list must be an ArrayList; the cast runs on every pass.
            ArrayList arrayList = (ArrayList) list;
            if (i >= arrayList.size()) {
                break;
            }
            Content content = (Content) arrayList.get(i);
            // Only mode 1 trims are applied to this path, and this object subscribes to each one
            // so trim changes also invalidate the cache.
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).mode == 1) {
                this.trimPathContents.contents.add((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            } else if (content instanceof ShapeGroup) {
                // The list is created on first use, so shapeGroups becomes null, not empty, when
                // no shape group is present.
                if (list3 == null) {
                    list3 = new ArrayList();
                }
                list3.add((ShapeGroup) content);
            }
            i++;
        }
        this.shapeContent.shapeGroups = list3;
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.callback.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden fill caches an empty path, so the shape animation is never read.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.shapeContent.getValue();
        // A missing value returns the reset, empty path but leaves pathValid false, so the next
        // call tries to rebuild again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // Even-odd filling is forced no matter what fill type the source path had.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPathContents.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
