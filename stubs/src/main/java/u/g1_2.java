package u;

/** Compose's RowScope under its minified name; of() shows a real row scope under it. */
public interface g1_2 extends androidx.compose.foundation.layout.RowScope {
    static g1_2 of(androidx.compose.foundation.layout.RowScope scope) {
        return scope instanceof g1_2 ? (g1_2) scope : new h1_2(scope);
    }
}
