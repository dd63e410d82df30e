package material;

import androidx.compose.runtime.Composer;

/** material3 ModalBottomSheet and rememberModalBottomSheetState under a second name (s0.l4_2). */
public final class DateRangePickerComponent {
    private DateRangePickerComponent() {
    }

    public static s0.u6_2 rememberSheetState(int changed, int defaults, Composer composer) {
        return s0.l4_2.f(changed, defaults, composer);
    }

    public static void sheet(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Object content, Composer composer, int changed, int changed1, int defaults) {
        s0.l4_2.a(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
                tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
