/*
 * Pairs a document key with its name; the constructor drops mediaType, and toString hides both
 * stored fields.
 */
package app.agent2;

public final class SelectedDocument {
    public final String key;
    public final String name;

    public SelectedDocument(String key, String name, String mediaType) { this.key = key; this.name = name; }

    @Override
    public final String toString() { return "Selected document (identity and metadata redacted)"; }
}
