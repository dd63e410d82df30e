package c7;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its minified name: a is UTF_8, b US_ASCII. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.US_ASCII;

    private a_2() {
    }
}
