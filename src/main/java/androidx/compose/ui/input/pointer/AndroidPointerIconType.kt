/*
 * Wraps an integer pointer icon type as a value whose equality, hash code and text all depend on
 * that integer alone.
 */
package androidx.compose.ui.input.pointer

class AndroidPointerIconType(val type: Int) : s_2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidPointerIconType) return false
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
