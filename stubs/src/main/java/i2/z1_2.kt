package i2

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The clipboard's span-style encoder (EncodeHelper) under its minified name: b is the parcel the
 * code writes to, and c/d/e/f encode a byte, a float, a TextUnit and a Color into it as the
 * encoder does.
 */
class z1_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var b: Parcel = Parcel.obtain()

    /** encode(byte) */
    fun c(byte: Byte) {
        b.writeByte(byte)
    }

    /** encode(float) */
    fun d(float: Float) {
        b.writeFloat(float)
    }

    /** encode(textUnit): its unit type as a byte, then its value unless unspecified */
    @JvmName("e")
    fun e(textUnit: TextUnit) {
        val type = textUnit.type
        c(
            when (type) {
                TextUnitType.Sp -> 1
                TextUnitType.Em -> 2
                else -> 0
            }.toByte()
        )
        if (type != TextUnitType.Unspecified) {
            d(textUnit.value)
        }
    }

    /** encode(color): its packed value */
    @JvmName("f")
    fun f(color: Color) {
        b.writeLong(color.value.toLong())
    }
}
