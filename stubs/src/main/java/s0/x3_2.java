package s0;

/** A material3 composable holder under its minified name: a(changed, composer) composes it (the library supplies instances). */
public interface x3_2 {
    void a(int changed, androidx.compose.runtime.Composer composer);
}
