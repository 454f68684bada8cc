/*
 * A value type for a two-dimensional point whose equality and hash both work on its two
 * coordinates.
 */
package geometry

class Point(@JvmField val x: Double, @JvmField val y: Double) {

    /**
     * Requires the exact same class, so a subclass never equals a Point. A NaN coordinate makes a
     * point unequal to every other point.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as Point
        return x == other.x && y == other.y
    }

    override fun hashCode(): Int {
        // Adding 0.0 turns -0.0 into 0.0, which equals treats as the same coordinate.
        return (x + 0.0).hashCode() * 31 + (y + 0.0).hashCode()
    }

    override fun toString(): String {
        return "Point(x=$x, y=$y)"
    }
}
