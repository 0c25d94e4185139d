/*
 * Builds a stroking Paint and one float animation each for opacity, width, every dash length and
 * the optional dash offset. Every animation is registered with the layer, which drives its
 * progress, and with this stroke, which invalidates the drawable on each change. setContents
 * gathers the outline contents that follow the stroke. draw then loads the animations' current
 * values into the paint and strokes each outline.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;

import animation.BaseKeyframeAnimation;
import animation.ValueCallback;
import core.AnimatedDrawable;
import layer.BaseLayer;
import model.FloatValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes the outlines of the path contents it is given, with animated opacity, width and dashes.
 * A change in any of its animations invalidates the drawable.
 */
public abstract class BaseStroke implements Content, BaseKeyframeAnimation.AnimationListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final AnimatedDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> opacityAnimation;
    public final BaseKeyframeAnimation<Float, Float> widthAnimation;
    public final List<BaseKeyframeAnimation<Float, Float>> dashPatternAnimations = new ArrayList<>();
    public final BaseKeyframeAnimation<Float, Float> dashOffsetAnimation;
    public final List<PathContent> pathContents = new ArrayList<>();

    public BaseStroke(AnimatedDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            FloatValue opacity, FloatValue width, List<FloatValue> dashPattern, FloatValue dashOffset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = animate(layer, opacity);
        widthAnimation = animate(layer, width);
        for (FloatValue dash : dashPattern) {
            dashPatternAnimations.add(animate(layer, dash));
        }
        // Without an offset, draw dashes from offset 0.
        dashOffsetAnimation = dashOffset == null ? null : animate(layer, dashOffset);
    }

    private BaseKeyframeAnimation<Float, Float> animate(BaseLayer layer, FloatValue value) {
        BaseKeyframeAnimation<Float, Float> animation = value.createAnimation();
        // Both registrations are needed: the layer moves the progress, and the listener turns each
        // change into a redraw.
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
        return animation;
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contents after the stroke are stroked; those before it are ignored.
        for (Content content : contentsAfter) {
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /**
     * The stroke's own properties take no value callbacks; subclasses take theirs.
     */
    public void addValueCallback(ValueCallback valueCallback, Object property) {
    }

    public abstract String getName();

    /**
     * Strokes every path, transformed by the matrix, with the alpha scaled by the opacity.
     */
    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        // Opacity runs from 0 to 100 and scales the given alpha. For example, alpha 200 at opacity
        // 50 gives round(100.0) = 100, and the result is clamped to 0–255.
        paint.setAlpha(Math.max(0, Math.min(255, Math.round(alpha * opacityAnimation.getValue() / 100f))));
        paint.setStrokeWidth(widthAnimation.getValue());
        if (!dashPatternAnimations.isEmpty()) {
            // The intervals are rebuilt on each draw, so the dashes follow the current progress.
            float[] intervals = new float[dashPatternAnimations.size()];
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = dashPatternAnimations.get(i).getValue();
            }
            paint.setPathEffect(new DashPathEffect(intervals, dashOffsetAnimation == null ? 0f : dashOffsetAnimation.getValue()));
        }
        // Saving and restoring the canvas keeps the matrix from affecting whatever the canvas
        // draws next.
        canvas.save();
        canvas.concat(matrix);
        for (PathContent pathContent : pathContents) {
            canvas.drawPath(pathContent.getPath(), paint);
        }
        canvas.restore();
    }
}
