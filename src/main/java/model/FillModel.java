/*
 * Plain immutable data pairing a hidden flag with keyframed outline data.
 */
package model;

/**
 * A filled outline.
 */
public final class FillModel {
    public final boolean hidden;
    public final ShapeValue shape;

    public FillModel(boolean hidden, ShapeValue shape) {
        this.hidden = hidden;
        this.shape = shape;
    }
}
