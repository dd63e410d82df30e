package app.agent2;

/** The private model's publish menu; flags are its composition stability flags (none). */
public final class PublishMenu {
    public static final int flags = 0;

    private PublishMenu() {
    }
}
