package x2;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/** CommitTextCommand under its minified name: an edit command over a real one. */
public final class a_2 implements EditCommand, w0.Real {
    public final CommitTextCommand real;

    public a_2(CommitTextCommand real) {
        this.real = real;
    }

    /** CommitTextCommand(text, newCursorPosition), in the order the code passes them */
    public a_2(int newCursorPosition, String text) {
        this(new CommitTextCommand(text, newCursorPosition));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        real.applyTo(buffer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && real.equals(((a_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
