/*
 * Plain holder of Path keyframes; the list is stored as given, not copied.
 */
package model;

import android.graphics.Path;

import animation.Keyframe;

import java.util.List;

/**
 * Outline keyframes.
 */
public final class ShapeValue {
    public final List<Keyframe<Path>> keyframes;

    public ShapeValue(List<Keyframe<Path>> keyframes) {
        this.keyframes = keyframes;
    }
}
