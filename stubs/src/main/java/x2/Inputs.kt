/** Calls into the real androidx.compose.ui.text.input API whose JVM names Java cannot spell (value classes). */
@file:JvmName("Inputs")

package x2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@JvmName("selection") fun selection(value: TextFieldValue): TextRange = value.selection
@JvmName("composition") fun composition(value: TextFieldValue): Any? = value.composition

/** value.copy(annotatedString, selection) with its default mask: bit 0 text, bit 1 selection, bit 2 composition. */
@JvmName("copy")
fun copy(value: TextFieldValue, annotatedString: AnnotatedString?, selection: TextRange, mask: Int): TextFieldValue =
    value.copy(
        annotatedString = if (mask and 1 == 0) annotatedString!! else value.annotatedString,
        selection = if (mask and 2 == 0) selection else value.selection,
    )
