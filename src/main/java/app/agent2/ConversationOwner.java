/*
 * Groups an origin, an identity and an edition. toString returns fixed text, so the identity never
 * appears when the object is printed or concatenated.
 */
package app.agent2;

public final class ConversationOwner {
    public final String origin;
    public final String identity;
    public final Edition edition;

    public ConversationOwner(String string2, String string3, Edition edition) {
        u6.j_2.f("origin", string2);
        u6.j_2.f("edition", edition);
        this.origin = string2;
        this.identity = string3;
        this.edition = edition;
    }

    @Override
    public final String toString() {
        return "ConversationOwner (identity redacted)";
    }
}
