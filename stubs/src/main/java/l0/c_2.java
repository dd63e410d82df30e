package l0;

import android.os.Build;

/** The text field's stylus-handwriting support flag under its minified name. */
public final class c_2 {
    private c_2() {
    }

    /** isStylusHandwritingSupported: the platform's stylus handwriting starts at API level 34. */
    public static final boolean a = Build.VERSION.SDK_INT >= 34;
}
