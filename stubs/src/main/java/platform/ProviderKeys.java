package platform;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/** The composition local scrolling reads its BringIntoViewSpec from, under a second name. */
public final class ProviderKeys {
    /** LocalBringIntoViewSpec */
    public static final w0.r2_2 valueKey = new w0.r2_2(BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec());

    private ProviderKeys() {
    }
}
