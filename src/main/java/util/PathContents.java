/*
 * Applies each trim in turn to a path, in place. The outline is flattened into points, the part
 * inside the trim's window is rebuilt from straight lines, and the path is replaced by that part.
 * Each later trim therefore cuts the already-cut path.
 */
package util;

import android.graphics.Path;

import app.shape.TrimPathContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The trims that apply to a path.
 */
public final class PathContents {
    public final List<TrimPathContent> contents = new ArrayList<>();

    /**
     * Cuts the path to each trim's window, from start to end shifted by offset, as fractions of
     * the path's whole length. A window past the end wraps round to the path's start. The cut path
     * is made of straight segments that follow the outline closely.
     */
    public final void apply(Path path) {
        for (TrimPathContent trim : contents) {
            float start = trim.start.getValue();
            float end = trim.end.getValue();
            // A window that covers the whole length leaves the path untouched.
            if (end - start >= 1f) {
                continue;
            }
            float from = start + trim.offset.getValue();
            // Wraps the window's start into the range 0 to 1: start 0.6 plus offset 0.9 gives 1.5,
            // which becomes 0.5.
            from -= (float) Math.floor(from);
            // When end is below start the window has zero length, and the path ends up empty.
            float to = from + Math.max(0f, end - start);
            float[] points = path.approximate(0.5f);
            Path trimmed = new Path();
            trimmed.setFillType(path.getFillType());
            addSegment(points, from, Math.min(to, 1f), trimmed);
            // The part of the window past the end continues from the start: a window from 0.8 to
            // 1.1 adds 0.8–1 and then 0–0.1.
            if (to > 1f) {
                addSegment(points, 0f, to - 1f, trimmed);
            }
            path.set(trimmed);
        }
    }

    /**
     * Adds the part of the approximated outline between two fractions of its length. points holds
     * fraction, x and y per point; two points at the same fraction begin a new contour.
     */
    private static void addSegment(float[] points, float from, float to, Path out) {
        boolean drawing = false;
        for (int i = 3; i < points.length; i += 3) {
            float f0 = points[i - 3];
            float f1 = points[i];
            float low = Math.max(f0, from);
            float high = Math.min(f1, to);
            // A pair of points at the same fraction jumps to a new contour, and a pair outside the
            // window adds nothing. Either case ends the current run, so the next drawn piece
            // starts with moveTo.
            if (f1 <= f0 || low >= high) {
                drawing = false;
                continue;
            }
            if (!drawing) {
                out.moveTo(lerp(points, i, low, 1), lerp(points, i, low, 2));
                drawing = true;
            }
            out.lineTo(lerp(points, i, high, 1), lerp(points, i, high, 2));
        }
    }

    /** The coordinate (1 for x, 2 for y) at a fraction between point i - 3 and point i. */
    private static float lerp(float[] points, int i, float fraction, int coordinate) {
        // Callers pass only pairs whose fractions differ, so this never divides by zero. For
        // fractions 0.2 and 0.4 with x from 0 to 10, fraction 0.3 gives t = 0.5 and x = 5.
        float t = (fraction - points[i - 3]) / (points[i] - points[i - 3]);
        return points[i - 3 + coordinate] + (points[i + coordinate] - points[i - 3 + coordinate]) * t;
    }
}
