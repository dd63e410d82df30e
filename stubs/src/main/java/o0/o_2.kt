@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package o0

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

/** Foundation's OffsetProvider (a selection handle's position supplier) under its minified name: a() is the packed position. */
interface o_2 : OffsetProvider {
    fun a(): Long

    override fun provide(): Offset = a().let { Offset(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }
}
