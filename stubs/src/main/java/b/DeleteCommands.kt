@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand

/**
 * The text field's delete-key commands (TextFieldKeyInput's deleteIfSelectedOr blocks) over the
 * real prepared selection: each deletes from the cursor back or forward to a boundary, or gives
 * null where there is none.
 */
object DeleteCommands {
    private fun selectionOf(selection: Any?) = w0.Real.of(selection) as TextFieldPreparedSelection

    /** DELETE_PREV_CHAR */
    @JvmStatic
    fun previousChar(selection: Any?): EditCommand {
        val s = selectionOf(selection)
        return DeleteSurroundingTextCommand(s.selection.end - s.getPrecedingCharacterIndex(), 0)
    }

    /** DELETE_NEXT_CHAR */
    @JvmStatic
    fun nextChar(selection: Any?): EditCommand? {
        val s = selectionOf(selection)
        val next = s.getNextCharacterIndex()
        return if (next != -1) DeleteSurroundingTextCommand(0, next - s.selection.end) else null
    }

    /** DELETE_PREV_WORD */
    @JvmStatic
    fun previousWord(selection: Any?): EditCommand? {
        val s = selectionOf(selection)
        return s.getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(s.selection.end - it, 0) }
    }

    /** DELETE_NEXT_WORD */
    @JvmStatic
    fun nextWord(selection: Any?): EditCommand? {
        val s = selectionOf(selection)
        return s.getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - s.selection.end) }
    }

    /** DELETE_FROM_LINE_START */
    @JvmStatic
    fun fromLineStart(selection: Any?): EditCommand? {
        val s = selectionOf(selection)
        return s.getLineStartByOffset()?.let { DeleteSurroundingTextCommand(s.selection.end - it, 0) }
    }

    /** DELETE_TO_LINE_END */
    @JvmStatic
    fun toLineEnd(selection: Any?): EditCommand? {
        val s = selectionOf(selection)
        return s.getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - s.selection.end) }
    }
}
