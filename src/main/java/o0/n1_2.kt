/*
 * Holds the state that a text field's selection manager shares with the code driving it, and
 * declares the operations that read the field's value and change or act on its selection. The
 * fields are plain mutable slots, so each holds whatever the last caller wrote. The ones wrapped
 * in MutableState are the ones snapshot readers observe. The companion functions are static entry
 * points that only forward to an instance, plus e, which turns text and a selection packed into
 * one Long into a field value.
 */
package o0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Foundation's TextFieldSelectionManager under its minified name. The real text fields keep their
 * own; this is the shape the merged library branches of the app read and write: b the offset
 * mapping, d the field state, f the visual transformation, m the editable flag, r the dragging
 * handle, w the deleted selection, x the clip entry, o the drag start position, t the previous
 * raw offset, h the clipboard manager and c the field's value callback.
 */
abstract class n1_2 {
    @JvmField var b: x2.p_2? = null
    @JvmField var h: Any? = null
    /**
     * Declared lateinit, so reading c before anything assigns it throws
     * UninitializedPropertyAccessException rather than yielding null.
     */
    lateinit var c: t6.c_2
    @JvmField var d: d0.k1_2? = null
    @JvmField var f: Any? = null
    @JvmField var m: MutableState<Any?>? = null
    @JvmField var r: MutableState<Any?>? = null
    @JvmField var w: s2.k0_2? = null
    @JvmField var x: MutableState<Any?>? = null
    @JvmField var j: Any? = null
    @JvmField var l: Any? = null
    /**
     * Starts at 0L, which as a packed position is zero on both halves.
     */
    @JvmField var o: Long = 0L
    /**
     * Starts at -1, below any real offset, so it matches no offset of actual text until something
     * sets it.
     */
    @JvmField var t: Int = -1

    /** The current text field value. */
    abstract fun m(): x2.w_2

    /** Whether the field is enabled and editable. */
    abstract fun j(): Boolean

    /** The transformed text, or null. */
    abstract fun l(): s2.g_2?

    /** The current drag position, or null. */
    abstract fun i(): o1.b_2?

    /** Sets the dragging handle and shows or hides the handles accordingly. */
    abstract fun g(position: Any?)

    /** TextFieldCursorHandle(manager): draws the cursor handle, in the compiled form. */
    abstract fun cursorHandle(composer: w0.r_2, changed: Int)

    /** Hides or shows the text toolbar. */
    abstract fun h(show: Boolean)

    /** Sets the handle state. */
    abstract fun p(state: Any?)

    /** cut() */
    abstract fun cut()

    /** copy(cancelSelection), under the name the key input calls it by */
    abstract fun d(cancelSelection: Boolean)

    /** paste(), under the name the key input calls it by */
    abstract fun o()

    /** cut(), under the name the key input calls it by */
    abstract fun f()

    /** copy() */
    abstract fun copy()

    /** paste() */
    abstract fun paste()

    /** selectAll() */
    abstract fun selectAll()

    /** autofill() */
    abstract fun autofill()

    /** Applies a selection range kept from a multi-click, or none. */
    abstract fun applySelection(range: s2.k0_2?)

    /** Updates the selection for a drag to position and returns the new range, packed. */
    abstract fun updateSelection(
        value: x2.w_2, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean,
        adjustment: y_2, isTouchBasedSelection: Boolean
    ): Long

    /**
     * a and c pass every argument straight through, so their results are exactly those of
     * applySelection and updateSelection on the given manager. In e the selection's high 32 bits
     * become the start and the low 32 bits the end: 0x0000_0003_0000_0007 gives TextRange(3, 7),
     * and toInt keeps only the low half, so the end is read without the start's bits.
     */
    companion object {
        /** applySelection(range) */
        @JvmStatic
        fun a(manager: n1_2, range: s2.k0_2?) = manager.applySelection(range)

        /** updateSelection(value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection) */
        @JvmStatic
        fun c(
            manager: n1_2, value: x2.w_2, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean,
            adjustment: y_2, isTouchBasedSelection: Boolean
        ): Long = manager.updateSelection(value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection)

        /** The text field value of text with the packed selection. */
        @JvmStatic
        fun e(text: s2.g_2, selection: Long): x2.w_2 = x2.w_2(
            TextFieldValue(
                w0.Real.of(text) as androidx.compose.ui.text.AnnotatedString,
                TextRange((selection shr 32).toInt(), selection.toInt())
            )
        )
    }
}
