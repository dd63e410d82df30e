package d0

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import s0.Host

/**
 * Foundation's BasicText(String) in the compiled form d0.g1_2.b takes (the minified facade is a
 * Java class). The default bits are those of the original parameters (text, modifier, style,
 * onTextLayout, overflow, softWrap, maxLines, minLines); onTextLayout was always default.
 */
object BasicTextHost {
    @JvmStatic
    fun b(
        text: String, modifier: Any?, style: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, composer: Composer, changed: Int, defaults: Int,
    ) {
        // changed is never passed on in this stub, while the real BasicText reads it to decide
        // whether it may skip recomposition.
        Host.run(composer) {
            BasicText(
                text = text,
                modifier = Host.mod(if (Host.dflt(defaults, 1)) null else modifier),
                style = if (Host.dflt(defaults, 2)) TextStyle.Default else Host.real<TextStyle>(style),
                overflow = Host.overflow(if (Host.dflt(defaults, 4)) 1 else overflow),
                softWrap = if (Host.dflt(defaults, 5)) true else softWrap,
                maxLines = if (Host.dflt(defaults, 6)) Int.MAX_VALUE else maxLines,
                minLines = if (Host.dflt(defaults, 7)) 1 else minLines,
            )
        }
    }
    /**
     * Foundation's BasicText(AnnotatedString) with inline content in its compiled form (text,
     * modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent; the
     * default bits in that order); the layout result reaches onTextLayout under its minified name.
     */
    @JvmStatic
    fun annotated(
        text: Any?, modifier: Any?, style: Any?, onTextLayout: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, inlineContent: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val onLayout = if (Host.dflt(defaults, 3)) null else Host.cast<((Any?) -> Any?)?>(onTextLayout)
        // As in b, changed is not handed to the real BasicText, which would use it to decide on
        // skipping.
        Host.run(composer) {
            BasicText(
                text = Host.real<androidx.compose.ui.text.AnnotatedString>(text),
                modifier = Host.mod(if (Host.dflt(defaults, 1)) null else modifier),
                style = if (Host.dflt(defaults, 2)) TextStyle.Default else Host.real<TextStyle>(style),
                onTextLayout = { result -> onLayout?.invoke(s2.i0_2(result)) },
                overflow = Host.overflow(if (Host.dflt(defaults, 4)) 1 else overflow),
                softWrap = if (Host.dflt(defaults, 5)) true else softWrap,
                maxLines = if (Host.dflt(defaults, 6)) Int.MAX_VALUE else maxLines,
                minLines = if (Host.dflt(defaults, 7)) 1 else minLines,
                inlineContent = if (Host.dflt(defaults, 8)) emptyMap() else Host.cast(inlineContent ?: emptyMap<String, Any>()),
            )
        }
    }
}
