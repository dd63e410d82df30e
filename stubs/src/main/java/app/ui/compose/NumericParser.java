package app.ui.compose;

/** kotlin.text.StringsKt's toBigDecimalOrNull under another name. */
public final class NumericParser {
    private NumericParser() {
    }

    public static java.math.BigDecimal parseDecimal(String text) {
        return kotlin.text.StringsKt.toBigDecimalOrNull(text);
    }
}
