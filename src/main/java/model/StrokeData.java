/*
 * Immutable stroke data: every field is set once in the constructor, and the lists are kept as
 * given.
 */
package model;

import java.util.List;

/**
 * A stroke: its colour, opacity (0 to 100), width and dashes, and its cap and join codes (1-based).
 * dashOffset may be null.
 */
public final class StrokeData {
    public final String name;
    public final boolean hidden;
    public final ColorValue color;
    /**
     * BaseStroke divides this value by 100 to scale the paint's alpha.
     */
    public final FloatValue opacity;
    public final FloatValue width;
    public final int capType;
    public final int joinType;
    public final float miterLimit;
    /**
     * Each entry becomes a separate animation in BaseStroke, and their values are read in order as
     * the dash intervals.
     */
    public final List<FloatValue> lineDashPattern;
    /**
     * When this is null, BaseStroke dashes from offset 0.
     */
    public final FloatValue dashOffset;

    public StrokeData(String name, boolean hidden, ColorValue color, FloatValue opacity, FloatValue width,
            int capType, int joinType, float miterLimit, List<FloatValue> lineDashPattern, FloatValue dashOffset) {
        this.name = name;
        this.hidden = hidden;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.lineDashPattern = lineDashPattern;
        this.dashOffset = dashOffset;
    }
}
