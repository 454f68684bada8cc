// Stand-in for zxing's polynomial over a Galois field.
package com.google.zxing.common.reedsolomon;

public final class GenericGFPoly {
    public final GenericGF field;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
