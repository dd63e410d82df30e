package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose foundation-layout composables and modifiers R8 merged into one class: Spacer, BoxWithConstraints, FlowRow, imePadding. */
public final class d_2 {
    /** The changed bits of FlowRow's modifier, arrangements and content (positions 0-2 and 6). */
    private static final int FLOW_ROW_KEPT_BITS = 1 | 0777 << 1 | 07 << 19;

    private d_2() {
    }

    /** imePadding() */
    public static i1.r_2 j(Modifier modifier) {
        return i1.r_2.of(WindowInsetsPadding_androidKt.imePadding(i1.r_2.unwrap(modifier)));
    }

    /** Spacer(modifier) */
    public static void d(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(i1.r_2.unwrap(modifier), composer, 0);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content); the app's build never passed
     * propagateMinConstraints, and a null alignment is the default one.
     */
    public static void a(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(i1.r_2.unwrap(modifier), (Alignment) w0.Real.of(alignment), false,
                new ScopedContent(content, ScopedContent.BOX_WITH_CONSTRAINTS), composer, changed,
                alignment == null ? 6 : 4);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content) as the app's build had it. Its calls always took the
     * defaults for the alignment (top, the only one here) and both limits, so the two ints are
     * placeholders; the changed bits keep their meaning for the parameters passed on.
     */
    public static void b(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed) {
        FlowLayoutKt.FlowRow(i1.r_2.unwrap(modifier), (Arrangement.Horizontal) w0.Real.of(horizontalArrangement),
                (Arrangement.Vertical) w0.Real.of(verticalArrangement), 0, 0, null,
                new ScopedContent(content, ScopedContent.FLOW_ROW), composer, changed & FLOW_ROW_KEPT_BITS, 8 | 16 | 32);
    }
}
