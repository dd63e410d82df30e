package app.network;

/** The paragraph's typeface-resolving lambda under its minified name, whose state the code keeps itself: b the paragraph intrinsics (d_2) it resolves for. */
public final class c_2 {
    public final Object b;

    public c_2(Object intrinsics) {
        this.b = intrinsics;
    }
}
