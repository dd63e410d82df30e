package a2

import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** NestedScrollSource unboxed for this package (through SourceValue, which Kotlin sees as an Int). */
object Sources {
    @JvmStatic @JvmName("value") fun value(box: Any): NestedScrollSource = box as NestedScrollSource
}
