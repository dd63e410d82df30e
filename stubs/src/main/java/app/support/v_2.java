package app.support;

/** androidx.activity's edge-to-edge implementation for API 28 under its minified name (see t_2). */
public class v_2 extends t_2 {
    public v_2() {
        this("androidx.activity.EdgeToEdgeApi28");
    }

    protected v_2(String implementation) {
        super(implementation);
    }
}
