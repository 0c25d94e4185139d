/*
 * Holds the animated start, end and offset of a trim path and passes their changes on to other
 * objects. The constructor creates three float animations from TrimPathData, registers each one
 * with the layer and subscribes to all three. onValueChanged forwards any of their updates to the
 * listeners added through addListener. PathFillContent is one such listener: it adds itself for
 * mode 1 trims. setContents is empty.
 */
package app.shape;

import java.util.ArrayList;
import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import layer.BaseLayer;
import model.TrimPathData;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final int mode;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    /**
     * The list does not check for duplicates, so a listener added twice is notified twice per
     * change.
     */
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(BaseLayer baseLayer, TrimPathData trimPathData) {
        // Throws NullPointerException at once if trimPathData is null.
        trimPathData.getClass();
        this.hidden = trimPathData.hidden;
        // Copied from the data's type code; PathFillContent applies only trims whose mode is 1.
        this.mode = trimPathData.type;
        BaseKeyframeAnimation<Float, Float> createAnimation = trimPathData.start.createAnimation();
        this.start = (FloatKeyframeAnimation) createAnimation;
        BaseKeyframeAnimation<Float, Float> createAnimation2 = trimPathData.end.createAnimation();
        this.end = (FloatKeyframeAnimation) createAnimation2;
        BaseKeyframeAnimation<Float, Float> createAnimation3 = trimPathData.offset.createAnimation();
        this.offset = (FloatKeyframeAnimation) createAnimation3;
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(createAnimation2);
        baseLayer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are notified in the order they were added, and the size is read again on every
        // pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((BaseKeyframeAnimation.AnimationListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }
}
