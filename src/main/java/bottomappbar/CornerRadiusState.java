/*
 * Holds four per-corner radii as mutable public floats on an EdgeTreatment subclass.
 */
package bottomappbar;

import com.google.android.material.shape.EdgeTreatment;

public final class CornerRadiusState extends EdgeTreatment implements Cloneable {
  public float topLeftRadius;
  public float topRightRadius;
  public float bottomRightRadius;
  public float bottomLeftRadius;
}
