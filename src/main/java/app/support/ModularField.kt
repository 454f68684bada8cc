package app.support

/** The PDF417 field of integers mod 929 that TaggedHolder's polynomials use. */
class ModularField {
    /** The field's shared zero polynomial, made on first use. */
    val zero: TaggedHolder by lazy { TaggedHolder(this, intArrayOf(0)) }

    fun add(a: Int, b: Int): Int = (a + b) % MODULUS

    fun multiply(a: Int, b: Int): Int = (a * b) % MODULUS

    companion object {
        const val MODULUS = 929
    }
}
