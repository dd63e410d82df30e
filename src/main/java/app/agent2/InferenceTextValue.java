/*
 * Wraps a text string as a ChatSink value that is compared and hashed by its text. toString
 * returns a fixed label instead of the text, so printing or logging the object does not show it.
 */
package app.agent2;

import u6.Intrinsics;

public final class InferenceTextValue implements ChatSink {

    public final String text;

    public InferenceTextValue(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InferenceTextValue)) {
            return false;
        }
        InferenceTextValue inferenceTextValue = (InferenceTextValue) obj;
        if (!Intrinsics.b(this.text, inferenceTextValue.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Requires non-null text; a null text makes hashCode throw NullPointerException.
        return this.text.hashCode();
    }

    public final String toString() {
        return "Inference text (redacted)";
    }
}
