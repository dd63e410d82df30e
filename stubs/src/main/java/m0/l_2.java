package m0;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

/** The legacy text field's platform-input node under its minified name, over a real one. */
public final class l_2 implements w0.Real {
    public final LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode node;

    public l_2(LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode node) {
        this.node = node;
    }

    @Override
    public Object real() {
        return node;
    }
}
