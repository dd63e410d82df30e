package s0;

/** The state of a material3 tooltip anchor under its minified name (a tooltip state the anchor's semantics act on). */
public interface r7_2 extends y9 {
}
