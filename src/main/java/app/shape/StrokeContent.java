/*
 * Strokes a shape with an animated colour and an optional animated colour filter. It builds on
 * BaseStroke, which owns the paint and the shared stroke settings. The constructor maps the
 * 1-based cap and join codes to Paint values before calling super. It then builds the colour
 * animation, registers it with the layer and subscribes to it. addValueCallback lets the colour or
 * the colour filter be overridden at run time. draw loads the current colour and filter into the
 * paint and hands the actual stroking to BaseStroke.draw.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import animation.BaseKeyframeAnimation;
import animation.ColorKeyframeAnimation;
import animation.ValueCallback;
import animation.ValueCallbackAnimation;
import core.AnimatedDrawable;
import core.Properties;
import layer.BaseLayer;
import model.StrokeData;

public final class StrokeContent extends BaseStroke {
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;

    public StrokeContent(AnimatedDrawable animatedDrawable, BaseLayer baseLayer, StrokeData strokeData) {
        // The cap and join codes are converted here because they are needed as arguments to super,
        // before any field of this class exists.
        super(animatedDrawable, baseLayer, lineCapForShape(strokeData.capType), lineJoinForShape(strokeData.joinType), strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.lineDashPattern, strokeData.dashOffset);
        this.layer = baseLayer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;
        BaseKeyframeAnimation createAnimation = strokeData.color.createAnimation();
        this.colorAnimation = createAnimation;
        // This object is registered as the colour animation's update listener, so colour changes
        // reach the stroke.
        createAnimation.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation);
    }

    // Cap types are encoded 1-based; 0 is not a valid value.
    public static Paint.Cap lineCapForShape(int i) {
        if (i == 0) {
            // throw null raises a NullPointerException for the invalid code 0.
            throw null;
        }
        // Code 1 gives BUTT and code 2 gives ROUND. Any other nonzero code gives SQUARE; for
        // example, code 3 gives i - 1 = 2, which fails both tests.
        if (i - 1 == 0) {
            return Paint.Cap.BUTT;
        }
        if (i - 1 != 1) {
            return Paint.Cap.SQUARE;
        }
        return Paint.Cap.ROUND;
    }

    // Join types are encoded 1-based; 0 is not a valid value.
    public static Paint.Join lineJoinForShape(int i) {
        if (i == 0) {
            throw null;
        }
        // Code 1 gives MITER, 2 gives ROUND and 3 gives BEVEL; any other nonzero code returns
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Paint.Join.MITER;
        }
        if (i2 == 1) {
            return Paint.Join.ROUND;
        }
        if (i2 != 2) {
            return null;
        }
        return Paint.Join.BEVEL;
    }

    @Override
    public final void addValueCallback(ValueCallback valueCallback, Object obj) {
        // BaseStroke handles the properties it knows first; the two checks below add the colour
        // properties.
        super.addValueCallback(valueCallback, obj);
        if (obj == Properties.COLOR) {
            this.colorAnimation.setValueCallback(valueCallback);
        } else if (obj == Properties.COLOR_FILTER) {
            ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            // The previous filter animation is removed from the layer before it is replaced, so
            // only one filter animation stays attached.
            if (valueCallbackAnimation != null) {
                baseLayer.removeAnimation(valueCallbackAnimation);
            }
            // A null callback clears the filter animation and the paint's filter.
            if (valueCallback == null) {
                this.colorFilterAnimation = null;
                this.paint.setColorFilter(null);
                return;
            }
            // The callback is wrapped in an animation that is registered with the layer and
            // listened to, so its updates reach this stroke the same way keyframe changes do.
            ValueCallbackAnimation valueCallbackAnimation2 = new ValueCallbackAnimation(valueCallback, null);
            this.colorFilterAnimation = valueCallbackAnimation2;
            valueCallbackAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(valueCallbackAnimation2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // A hidden stroke draws nothing and leaves the paint untouched.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = (ColorKeyframeAnimation) this.colorAnimation;
        // The colour is computed from the current keyframe at its interpolated progress.
        int color = colorKeyframeAnimation.getIntValue(colorKeyframeAnimation.getCurrentKeyframe(), colorKeyframeAnimation.getInterpolatedCurrentKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
        // The filter is applied only while a filter animation exists; clearing it on the paint is
        // done in addValueCallback.
        if (valueCallbackAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackAnimation.getValue());
        }
        // BaseStroke does the stroking with the paint prepared above, and the int argument is
        // passed through unchanged.
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
