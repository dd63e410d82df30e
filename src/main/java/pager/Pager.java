/*
 * Exposes a pager's layout info both directly, through getLayoutInfo, and as the state object that
 * holds it.
 */
package pager;

/** Compose's PagerState as a pager's snap provider reads it: its layout info, and the state holding it. */
public abstract class Pager {
    public androidx.compose.runtime.State layoutInfoState;

    public abstract PagerState getLayoutInfo();
}
