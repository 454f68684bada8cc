package app.dispatch2

import app.support.TaggedHolder
import java.math.BigInteger
import model.FieldState

/**
 * Arithmetic on field elements mod 2^255 - 19 held as 10 signed limbs of alternately 26 and 25
 * bits (limb i starts at bit ceil(25.5 * i)).
 */
object FieldMath {
    private val P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))
    private val OFFSETS = intArrayOf(0, 26, 51, 77, 102, 128, 153, 179, 204, 230)

    /** The neutral point: x = 0, y = z = 1 in first, and t = 1 in second (copied, never mutated). */
    @JvmField
    val DEFAULT = TaggedHolder(13, FieldState(point.FieldState(0).apply { y[0] = 1; z[0] = 1 }), longArrayOf(1))

    private fun toBig(limbs: LongArray): BigInteger =
        (0 until 10).fold(BigInteger.ZERO) { sum, i -> sum.add(BigInteger.valueOf(limbs[i]).shiftLeft(OFFSETS[i])) }

    /** out = a * b, fully reduced mod 2^255 - 19; out may be a or b. */
    @JvmStatic
    fun multiply(out: LongArray, a: LongArray, b: LongArray) {
        val product = toBig(a).multiply(toBig(b)).mod(P)
        for (i in 0 until 10) {
            val width = if (i % 2 == 0) 26 else 25
            out[i] = product.shiftRight(OFFSETS[i]).toLong() and ((1L shl width) - 1)
        }
    }
}
