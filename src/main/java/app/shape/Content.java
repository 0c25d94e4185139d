/*
 * Lets a content pick from its neighbours, as BaseStroke does with the path contents after it.
 */
package app.shape;

import java.util.List;

/**
 * A part of a shape, told which contents come before and after it.
 */
public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
