package text;

import androidx.emoji2.text.EmojiMetadata;

/** One emoji's metadata (EmojiMetadata) under a second name: flags is its glyph state. */
public final class SpanOptions implements w0.Real {
    public final EmojiMetadata real;
    /** hasGlyph */
    public final int flags;

    public SpanOptions(EmojiMetadata real) {
        this.real = real;
        // This is read once, so a later setHasGlyph on the real metadata is not seen here.
        this.flags = real.getHasGlyph();
    }

    @Override
    public Object real() {
        return real;
    }
}
