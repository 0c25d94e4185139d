/*
 * Exposes one fixed outline. getPath returns the very Path it was built with, so changes to that
 * Path show up everywhere it is used.
 */
package app.shape;

import android.graphics.Path;

import java.util.List;

/**
 * A group's outline, added to the shapes of the fills beside it.
 */
public final class ShapeGroup implements PathContent {
    public final Path path;

    public ShapeGroup(Path path) {
        this.path = path;
    }

    @Override
    public final Path getPath() {
        return this.path;
    }

    /**
     * A group takes nothing from its neighbours.
     */
    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
