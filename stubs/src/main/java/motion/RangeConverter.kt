/** A draggable's orientation under a second name: toDistance takes the offset's component along it, adjust reverses it when the direction is reversed. */
package motion

class RangeConverter(private val vertical: Boolean, private val reverse: Boolean) {
    fun toDistance(offset: Any?): Float {
        val packed = offset as Long
        return if (vertical) Float.fromBits(packed.toInt()) else Float.fromBits((packed ushr 32).toInt())
    }

    fun adjust(distance: Any?): Float = (distance as Float).let { if (reverse) -it else it }
}
