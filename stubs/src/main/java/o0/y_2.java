package o0;

/** Foundation's SelectionAdjustment (how a drag extends a selection) under its minified name. */
public interface y_2 {
    /** SelectionAdjustment.Character, .Word and .Paragraph as y_2 values; real() is the library's. */
    y_2 Character = new Of(androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getCharacter());
    y_2 Word = new Of(androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getWord());
    y_2 Paragraph = new Of(androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getParagraph());

    /** A real adjustment seen as a y_2. */
    final class Of implements y_2, w0.Real {
        private final Object real;

        public Of(Object real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
