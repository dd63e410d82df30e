/** Calls into the real androidx.compose.ui.text.font API whose JVM names Java cannot spell (value classes). */
@file:JvmName("Fonts")

package w2

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

@JvmName("fontStyle") fun fontStyle(value: Int): Any = FontStyle(value)
@JvmName("unboxSynthesis") fun unboxSynthesis(synthesis: Any): FontSynthesis = synthesis as FontSynthesis

/** resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) */
@JvmName("resolve")
fun resolve(
    resolver: FontFamily.Resolver, fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle,
    fontSynthesis: FontSynthesis
): State<Any> = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
