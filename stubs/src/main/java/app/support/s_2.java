package app.support;

/** EdgeToEdge's statics under their minified name: a is the default light scrim. */
public final class s_2 {
    public static final int a = androidx.activity.EdgeToEdge.getDefaultLightScrim();

    private s_2() {
    }
}
