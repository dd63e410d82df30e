package widgets;

/** The layout ids of material3's slider parts under a second name: THUMB and TRACK are the library's own ids. */
public final class SliderPart {
    public static final Object THUMB = part("THUMB");
    public static final Object TRACK = part("TRACK");

    private SliderPart() {
    }

    /** The library's (package-private) slider component of that name. */
    private static Object part(String name) {
        try {
            Class<?> components = Class.forName("androidx.compose.material3.SliderComponents");
            return components.getMethod("valueOf", String.class).invoke(null, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
