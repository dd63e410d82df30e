/** material3 Text and ProvideTextStyle under their minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object n9 {
    /**
     * Text(String) in compiled form. The default bits are those of the 18 original parameters
     * (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style); autoSize, fontStyle, textDecoration and onTextLayout were always default.
     */
    @JvmStatic
    fun b(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Host.run(composer) {
            Text(
                text = text as String,
                modifier = if (Host.dflt(defaults, 1)) Modifier else Host.mod(modifier),
                color = if (Host.dflt(defaults, 2)) Color.Unspecified else Host.color(color),
                fontSize = if (Host.dflt(defaults, 4)) TextUnit.Unspecified else Host.textUnit(fontSize),
                fontWeight = if (Host.dflt(defaults, 6)) null else Host.real<FontWeight?>(fontWeight),
                fontFamily = if (Host.dflt(defaults, 7)) null else Host.real<FontFamily?>(fontFamily),
                letterSpacing = if (Host.dflt(defaults, 8)) TextUnit.Unspecified else Host.textUnit(letterSpacing),
                textAlign = if (Host.dflt(defaults, 10)) null else Host.textAlign(textAlign),
                lineHeight = if (Host.dflt(defaults, 11)) TextUnit.Unspecified else Host.textUnit(lineHeight),
                overflow = Host.overflow(if (Host.dflt(defaults, 12)) 1 else overflow),
                softWrap = if (Host.dflt(defaults, 13)) true else softWrap,
                maxLines = if (Host.dflt(defaults, 14)) Int.MAX_VALUE else maxLines,
                minLines = if (Host.dflt(defaults, 15)) 1 else minLines,
                style = if (Host.dflt(defaults, 17)) LocalTextStyle.current else Host.real<TextStyle>(style),
            )
        }
    }

    /** Text for the Kotlin callers: the text and, optionally, a style (a TextStyle or its wrapper). */
    @Composable
    @JvmName("text")
    fun b(text: String, style: Any? = null) {
        Text(text, style = if (style == null) LocalTextStyle.current else Host.real<TextStyle>(style))
    }

    /** ProvideTextStyle(value, content). */
    @JvmStatic
    fun a(style: Any?, content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) { ProvideTextStyle(Host.real<TextStyle>(style), Host.slot(content)!!) }
    }
}
