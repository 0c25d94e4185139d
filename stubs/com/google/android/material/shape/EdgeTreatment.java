/* Stand-in for material-components' EdgeTreatment base class: nothing the code reaches. */
package com.google.android.material.shape;

/**
 * Empty in this stub, unlike the library class, which gives subclasses getEdgePath.
 */
public class EdgeTreatment {}
