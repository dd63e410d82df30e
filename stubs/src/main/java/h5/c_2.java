package h5;

/**
 * A kotlin.text facade (CharsKt's isWhitespace, u) under its minified name, merged by the
 * minifier with the getter of the material icon Icons.Filled.Add (s).
 */
public final class c_2 {
    private c_2() {
    }

    /** Icons.Filled.Add */
    public static v1.e_2 s() {
        return new v1.e_2(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** isWhitespace(char) */
    public static boolean u(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }
}
