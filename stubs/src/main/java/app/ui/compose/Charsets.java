package app.ui.compose;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under another name: UTF_8, utf8 and UTF8 are the real UTF_8. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset utf8 = UTF_8;
    public static final Charset UTF8 = UTF_8;

    private Charsets() {
    }
}
