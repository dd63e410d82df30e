package e;

import android.content.Intent;

/** androidx.activity.result.ActivityResult under its minified name: a is the result code, b the data. */
public class b_2 implements w0.Real {
    public final int a;
    public final Intent b;
    private final androidx.activity.result.ActivityResult real;

    public b_2(androidx.activity.result.ActivityResult real) {
        this.real = real;
        this.a = real.getResultCode();
        this.b = real.getData();
    }

    @Override
    public Object real() {
        return real;
    }
}
