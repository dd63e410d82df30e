/*
 * Holds a named document's media type and content; toString returns fixed text, so none of the
 * three fields shows in logs or string concatenation.
 */
package app.agent2;

public final class AuthorizedDocument {
    public final String content;
    public final String name;
    public final String mediaType;

    public AuthorizedDocument(String name, String mediaType, String content) {
        u6.j_2.f("name", name);
        u6.j_2.f("mediaType", mediaType);

        this.name = name;
        this.mediaType = mediaType;
        this.content = content;
    }

    @Override
    public final String toString() {
        return "Authorized document (name and content redacted)";
    }
}
