/*
 * Bridges calls into foundation's internal text code. render composes the content slot directly,
 * while resolveSnapshots, scrollbar and cursorIndicator invoke library methods found by name. The
 * method handles are looked up once, while the object initializes, so every later call reuses
 * them. Arguments pass through w0.Real.of on the way in, and results are wrapped in the app's own
 * types on the way out.
 */
package app.tasks

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Helpers the merged Java classes call under this name. */
object SessionActions {
    /**
     * The selection container's context menu area (ComposeLambdaBody kind 0): the selected content,
     * drawn in place; the menu itself is the real SelectionContainer's, which keeps its own
     * selection state.
     */
    @JvmStatic
    fun render(state: o0.t0_2, content: e1.e_2, composer: w0.r_2, changed: Int) {
        content.d(composer, 0)
    }

    /**
     * The link children of a text measured at the size of their text ranges, each with where it
     * goes (ActionHandler kind 1 places them); null while the links are not to be measured
     * (shouldMeasureLinks false: the layout is not the current text's). This is foundation's own
     * measureWithTextRangeMeasureConstraints, private to the library: its accessor is reached by
     * reflection.
     */
    @JvmStatic
    fun resolveSnapshots(measurables: List<*>, shouldMeasureLinks: Function0<*>): ArrayList<f6.g_2>? {
        @Suppress("UNCHECKED_CAST")
        val measured = w0.Reflect.call(measureLinks, null, measurables.map { w0.Real.of(it) as Measurable }, shouldMeasureLinks)
            as List<Pair<Placeable, (() -> IntOffset)?>>? ?: return null
        // The position supplier is wrapped, not called, so the offset is read each time the
        // wrapper runs during placement and not while measuring.
        return measured.mapTo(ArrayList()) { (placeable, position) ->
            f6.g_2(f2.c1_2(placeable), position?.let { supplier -> t6.a_2 { e3.j_2(supplier() as Any) } })
        }
    }

    /**
     * The lookup depends on the accessor's name and its List and Function0 parameter types
     * matching the library's exactly.
     */
    private val measureLinks = w0.Reflect.method(
        w0.Reflect.classOf("androidx.compose.foundation.text.BasicTextKt"),
        "access\$measureWithTextRangeMeasureConstraints",
        List::class.java,
        Function0::class.java,
    )
    /**
     * The text field's selection toolbar and handles (ScreenContent), shown while show is true:
     * foundation's SelectionToolbarAndHandles for the field's selection manager, private to the
     * library: its accessor is reached by reflection.
     */
    @JvmStatic
    fun scrollbar(manager: textfield.LayoutModifier, show: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        // null sits in the receiver position because the looked-up members are top-level
        // functions, which compile to static methods of the Kt class.
        w0.Reflect.call(toolbarAndHandles, null, w0.Real.of(manager), show, composer, changed)
    }

    /** The text field's cursor handle (ScreenContent, in cursor mode): foundation's TextFieldCursorHandle for the manager. */
    @JvmStatic
    fun cursorIndicator(manager: textfield.LayoutModifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        w0.Reflect.call(cursorHandle, null, w0.Real.of(manager), composer, changed)
    }

    /**
     * These two lookups come before toolbarAndHandles and cursorHandle because object properties
     * initialize in declaration order; placed below, they would still be null when those lookups
     * run.
     */
    private val coreTextField = w0.Reflect.classOf("androidx.compose.foundation.text.CoreTextFieldKt")
    private val selectionManager = w0.Reflect.classOf("androidx.compose.foundation.text.selection.TextFieldSelectionManager")
    /**
     * The Boolean and Int parameters are given as javaPrimitiveType because the library method
     * takes unboxed values; the boxed classes would not match its signature.
     */
    private val toolbarAndHandles = w0.Reflect.method(
        coreTextField,
        "access\$SelectionToolbarAndHandles",
        selectionManager,
        Boolean::class.javaPrimitiveType,
        androidx.compose.runtime.Composer::class.java,
        Int::class.javaPrimitiveType,
    )
    /**
     * Unlike the toolbar, TextFieldCursorHandle is looked up under its own name with no access
     * prefix, taking the same manager, Composer and int parameters.
     */
    private val cursorHandle = w0.Reflect.method(
        coreTextField,
        "TextFieldCursorHandle",
        selectionManager,
        androidx.compose.runtime.Composer::class.java,
        Int::class.javaPrimitiveType,
    )
}
