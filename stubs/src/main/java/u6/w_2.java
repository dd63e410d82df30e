package u6;

/** A minified outline of ClassReference: the Kotlin name of a Java class name, or null. */
public final class w_2 {
    private w_2() {
    }

    public static String d(String javaName) {
        return (String) e_2.b.get(javaName);
    }
}
