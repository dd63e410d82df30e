/** Calls into the real androidx.compose.ui.text API whose JVM names Java cannot spell (value classes). */
@file:JvmName("Texts")

package s2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit

// TextRange: Java holds it as its packed long.
@JvmName("range") fun range(start: Int, end: Int): TextRange = TextRange(start, end)
@JvmName("collapsed") fun collapsed(range: TextRange): Boolean = range.collapsed
@JvmName("start") fun start(range: TextRange): Int = range.start
@JvmName("end") fun end(range: TextRange): Int = range.end
@JvmName("length") fun length(range: TextRange): Int = range.length
@JvmName("same") fun same(range: TextRange, other: TextRange): Boolean = range == other
@JvmName("boxRange") fun boxRange(range: TextRange): Any = range
@JvmName("unboxRange") fun unboxRange(range: Any): TextRange = range as TextRange

// TextStyle and SpanStyle properties.
@JvmName("color") fun color(style: TextStyle): Color = style.color
@JvmName("fontSize") fun fontSize(style: SpanStyle): TextUnit = style.fontSize
@JvmName("letterSpacing") fun letterSpacing(style: SpanStyle): TextUnit = style.letterSpacing
@JvmName("background") fun background(style: SpanStyle): Color = style.background
@JvmName("fontStyle") fun fontStyle(style: SpanStyle): Any? = style.fontStyle
@JvmName("fontSynthesis") fun fontSynthesis(style: SpanStyle): Any? = style.fontSynthesis
@JvmName("baselineShift") fun baselineShift(style: SpanStyle): Any? = style.baselineShift

/** The SpanStyle constructor with its default mask: bit i set means parameter i takes its default. */
@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?,
    letterSpacing: TextUnit, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?, background: Color, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int
): SpanStyle {
    val defaults = SpanStyle()
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // Only mask bits 0 to 13 are read, so higher bits have no effect. For example, a mask of 2
    // keeps every given value except fontSize, which takes SpanStyle's default. Parameters the
    // library has beyond these fourteen, such as platformStyle and drawStyle, always keep their
    // defaults here.
    return SpanStyle(
        color = if (given(0)) color else defaults.color,
        fontSize = if (given(1)) fontSize else defaults.fontSize,
        fontWeight = if (given(2)) fontWeight else defaults.fontWeight,
        fontStyle = if (given(3)) fontStyle else defaults.fontStyle,
        fontSynthesis = if (given(4)) fontSynthesis else defaults.fontSynthesis,
        fontFamily = if (given(5)) fontFamily else defaults.fontFamily,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else defaults.fontFeatureSettings,
        letterSpacing = if (given(7)) letterSpacing else defaults.letterSpacing,
        baselineShift = if (given(8)) baselineShift else defaults.baselineShift,
        textGeometricTransform = if (given(9)) textGeometricTransform else defaults.textGeometricTransform,
        localeList = if (given(10)) localeList else defaults.localeList,
        background = if (given(11)) background else defaults.background,
        textDecoration = if (given(12)) textDecoration else defaults.textDecoration,
        shadow = if (given(13)) shadow else defaults.shadow,
    )
}

// TextLayoutResult, TextLayoutInput and MultiParagraph.
@JvmName("size") fun size(result: TextLayoutResult): IntSize = result.size
@JvmName("overflow") fun overflow(input: TextLayoutInput): TextOverflow = input.overflow
@JvmName("offsetForPosition") fun offsetForPosition(paragraph: MultiParagraph, position: Offset): Int =
    paragraph.getOffsetForPosition(position)

@JvmName("paintBrush")
fun paintBrush(
    paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?,
    decoration: TextDecoration?, drawStyle: DrawStyle?
) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

@JvmName("paintColor")
fun paintColor(
    paragraph: MultiParagraph, canvas: Canvas, color: Color, shadow: Shadow?, decoration: TextDecoration?,
    drawStyle: DrawStyle?
) = paragraph.paint(canvas, color, shadow, decoration, drawStyle)
