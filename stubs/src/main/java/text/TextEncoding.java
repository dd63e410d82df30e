package text;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under a second name: CHARSET is UTF-8. */
public final class TextEncoding {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private TextEncoding() {
    }
}
