package text;

/** The emoji processor's span callback (EmojiProcessCallback): handleSpan marks one emoji, getResult gives the text. */
public interface Spanned {
    Object getResult();

    boolean handleSpan(CharSequence sequence, int start, int end, SpanOptions options);
}
