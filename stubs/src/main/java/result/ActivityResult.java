package result;

import android.content.Intent;

/** androidx.activity.result.ActivityResult under a second name, with its fields named. */
public final class ActivityResult extends e.b_2 {
    public final Intent data;
    public final int resultCode;

    public ActivityResult(androidx.activity.result.ActivityResult real) {
        super(real);
        this.data = real.getData();
        this.resultCode = real.getResultCode();
    }
}
