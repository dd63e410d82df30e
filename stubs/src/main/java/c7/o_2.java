package c7;

import java.math.BigDecimal;
import java.math.BigInteger;

/** kotlin.text.StringsKt__StringNumberConversionsJVMKt under its minified name. */
public final class o_2 {
    private o_2() {
    }

    /** toBigDecimalOrNull(text) */
    public static BigDecimal F(String text) {
        return kotlin.text.StringsKt.toBigDecimalOrNull(text);
    }

    /** toBigIntegerOrNull(text) */
    public static BigInteger G(String text) {
        return kotlin.text.StringsKt.toBigIntegerOrNull(text);
    }
}
