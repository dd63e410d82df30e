package s0;

/** A material3 decoration under its minified name: a(target, composer, changed) composes it for a target (the library supplies instances). */
public interface u2_2 {
    void a(Object target, androidx.compose.runtime.Composer composer, int changed);
}
