package s0;

/** A material3 style under its minified name: a(target, composer, changed) composes it for a z4 target (the library supplies instances). */
public interface v2_2 {
    void a(z4 target, androidx.compose.runtime.Composer composer, int changed);
}
