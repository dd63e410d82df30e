package platform;

/** The Android composition locals (AndroidCompositionLocals_androidKt) under the field names the code reads. */
public final class AndroidCompositionLocals_androidKt {
    /** LocalConfiguration */
    public static final w0.r2_2 a = new w0.r2_2(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
    /** LocalContext */
    public static final w0.r2_2 b = new w0.r2_2(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

    private AndroidCompositionLocals_androidKt() {
    }
}
