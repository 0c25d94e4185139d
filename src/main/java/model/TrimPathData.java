/*
 * Immutable trim settings whose start, end and offset are each keyframed, so the kept window can
 * move over time.
 */
package model;

/**
 * A trim: the part of a path from start to end, shifted by offset, all as fractions of its length.
 * type 1 trims the paths of a fill.
 */
public final class TrimPathData {
    public final boolean hidden;
    /**
     * Only the value 1 has a described meaning; other values are stored without any check.
     */
    public final int type;
    public final FloatValue start;
    public final FloatValue end;
    public final FloatValue offset;

    public TrimPathData(boolean hidden, int type, FloatValue start, FloatValue end, FloatValue offset) {
        this.hidden = hidden;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
