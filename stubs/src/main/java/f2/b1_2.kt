package f2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Placeable.PlacementScope under its minified name, over a real one. */
class b1_2(@JvmField val scope: Placeable.PlacementScope) : w0.Real {
    override fun real(): Any = scope

    companion object {
        /** placeable.placeRelative(x, y) */
        @JvmStatic
        fun j(scope: b1_2, placeable: c1_2, x: Int, y: Int) {
            with(scope.scope) { placeable.placeable.placeRelative(x, y) }
        }

        /** placeable.place(position) */
        @JvmStatic
        @JvmName("i")
        fun i(scope: b1_2, placeable: c1_2, position: IntOffset) {
            with(scope.scope) { placeable.placeable.place(position) }
        }
    }
}
