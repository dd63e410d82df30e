package widgets;

import androidx.compose.material3.internal.TextFieldImplKt;

/** The supporting-text layout dimensions (dp) of material3's text fields under a second name: its minimum line height and its top padding. */
public final class RadioButton {
    public static final float MIN_PADDING = TextFieldImplKt.getMinSupportingTextLineHeight();
    public static final float SPACING = TextFieldImplKt.getSupportingTopPadding();

    private RadioButton() {
    }
}
