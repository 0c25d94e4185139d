package bottomappbar;

import n2.e_2;

/**
 * Holds one radius per corner, and each starts at 0 until set.
 */
public final class CornerRadiusState extends e_2 implements Cloneable {
  public float topLeftRadius;
  public float topRightRadius;
  public float bottomRightRadius;
  public float bottomLeftRadius;
}
