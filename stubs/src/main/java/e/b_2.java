package e;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * androidx.activity.result.ActivityResult under its minified name: a is the result code, b the
 * data. It parcels as the real result does.
 */
public class b_2 implements Parcelable, w0.Real {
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

    @Override
    public int describeContents() {
        return real.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        real.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel source) {
            return new b_2(androidx.activity.result.ActivityResult.CREATOR.createFromParcel(source));
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
