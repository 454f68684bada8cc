// Stand-in for zxing's Galois field.
package com.google.zxing.common.reedsolomon;

public final class GenericGF {
}
