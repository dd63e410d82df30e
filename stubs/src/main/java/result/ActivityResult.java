package result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** androidx.activity.result.ActivityResult under a second name, with its fields named. */
public final class ActivityResult extends e.b_2 {
    public final Intent data;
    public final int resultCode;

    public ActivityResult(androidx.activity.result.ActivityResult real) {
        super(real);
        this.data = real.getData();
        this.resultCode = real.getResultCode();
    }

    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel source) {
            return new ActivityResult(androidx.activity.result.ActivityResult.CREATOR.createFromParcel(source));
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
}
