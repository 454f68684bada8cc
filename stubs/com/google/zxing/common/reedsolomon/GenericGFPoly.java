// Stand-in for zxing's polynomial over a Galois field.
package com.google.zxing.common.reedsolomon;

public final class GenericGFPoly {
    public GenericGFPoly(GenericGF field, int[] coefficients) {
    }
}
