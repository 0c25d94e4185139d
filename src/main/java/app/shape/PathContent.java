/*
 * BaseStroke strokes the Path each one returns, on every draw.
 */
package app.shape;

import android.graphics.Path;

/**
 * A content that has an outline.
 */
public interface PathContent extends Content {
    Path getPath();
}
