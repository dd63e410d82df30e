/** material3 Text (AnnotatedString) under a second name. */
package app.material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import s0.Host
import s0.Host.dflt

object Button {
    /**
     * Text(AnnotatedString) in compiled form; default bits of the 19 original parameters (text,
     * modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
     * onTextLayout, style); autoSize, fontStyle, fontFamily, textDecoration and textAlign were always default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Text(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        Host.run(composer) {
            androidx.compose.material3.Text(
                text = Host.real<AnnotatedString>(text),
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                color = if (dflt(defaults, 2)) Color.Unspecified else Host.color(color),
                fontSize = if (dflt(defaults, 4)) TextUnit.Unspecified else Host.textUnit(fontSize),
                fontWeight = if (dflt(defaults, 6)) null else Host.real<FontWeight?>(fontWeight),
                letterSpacing = if (dflt(defaults, 8)) TextUnit.Unspecified else Host.textUnit(letterSpacing),
                lineHeight = if (dflt(defaults, 11)) TextUnit.Unspecified else Host.textUnit(lineHeight),
                overflow = Host.overflow(if (dflt(defaults, 12)) 1 else overflow),
                softWrap = dflt(defaults, 13) || softWrap,
                maxLines = if (dflt(defaults, 14)) Int.MAX_VALUE else maxLines,
                minLines = if (dflt(defaults, 15)) 1 else minLines,
                inlineContent = if (dflt(defaults, 16)) mapOf() else inlineContent as Map<String, InlineTextContent>,
                onTextLayout = if (dflt(defaults, 17)) ({}) else s0.Host.cast<(TextLayoutResult) -> Unit>(onTextLayout),
                style = if (dflt(defaults, 18)) LocalTextStyle.current else Host.real<TextStyle>(style),
            )
        }
    }
}
