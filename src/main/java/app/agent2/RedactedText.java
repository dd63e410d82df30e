/*
 * Wraps a string so that toString prints a fixed placeholder. The real text can only be reached
 * through getText or the field.
 */
package app.agent2;

public final class RedactedText {
    public final String text;

    public RedactedText(String string2) {
        this.text = string2;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final String toString() {
        return "<redacted>";
    }
}
