package b;

/** androidx.activity's edge-to-edge implementation for API 29 under its minified name (see app.support.t_2). */
public class w_2 extends app.support.v_2 {
    public w_2() {
        this("androidx.activity.EdgeToEdgeApi29");
    }

    protected w_2(String implementation) {
        super(implementation);
    }
}
