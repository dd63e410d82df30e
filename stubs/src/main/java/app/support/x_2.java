package app.support;

/** androidx.activity's edge-to-edge implementation for API 30 under its minified name (see t_2). */
public class x_2 extends b.w_2 {
    public x_2() {
        super("androidx.activity.EdgeToEdgeApi30");
    }
}
