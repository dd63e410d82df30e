/** A drag's accumulated offset under a second name: value is the packed offset; plus adds another. */
package motion

class RangeState(@JvmField val value: Long) {
    fun plus(other: RangeState): RangeState {
        val x = Float.fromBits((value ushr 32).toInt()) + Float.fromBits((other.value ushr 32).toInt())
        val y = Float.fromBits(value.toInt()) + Float.fromBits(other.value.toInt())
        return RangeState((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    }
}
