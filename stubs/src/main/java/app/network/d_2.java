package app.network;

/**
 * The Android paragraph intrinsics (AndroidParagraphIntrinsics) under its minified name, whose state
 * the code keeps itself: e the font family resolver (w2.e_2), j the newest typeface resolved while
 * still loading (m_2, chained to the ones before).
 */
public final class d_2 {
    public final Object e;
    public m_2 j;

    public d_2(Object fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
