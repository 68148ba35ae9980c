// Stand-in for dhaval2404 colorpicker (not served by the registry): ColorShape, the shape of the
// swatches; the code asks only for square ones (spelled SQAURE).
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    /**
     * Only SQAURE exists here; the library also offers CIRCLE.
     */
    SQAURE
}
