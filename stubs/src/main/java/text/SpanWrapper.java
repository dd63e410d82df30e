package text;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.TypefaceEmojiSpan;

/** TypefaceEmojiSpan under a second name: the real span that draws one emoji. */
public final class SpanWrapper implements w0.Real {
    public final TypefaceEmojiSpan real;

    public SpanWrapper(TypefaceEmojiSpan real) {
        this.real = real;
    }

    public SpanWrapper(SpanOptions options) {
        this(new TypefaceEmojiSpan((EmojiMetadata) options.real()));
    }

    @Override
    public Object real() {
        return real;
    }
}
