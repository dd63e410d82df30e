package h5;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Library functions R8 merged into one class: LazyColumn and LazyRow, BackHandler, OkHttp's
 * media-type parser and the Search icon.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) as the app's build had it
     * (reverseLayout always default); here the overscroll effect is the default one.
     */
    public static void b(Modifier modifier, w.v_2 state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(i1.r_2.unwrap(modifier), state == null ? null : state.real,
                (PaddingValues) w0.Real.of(contentPadding), false, (Arrangement.Vertical) w0.Real.of(verticalArrangement),
                (Alignment.Horizontal) w0.Real.of(horizontalAlignment), (FlingBehavior) w0.Real.of(flingBehavior),
                userScrollEnabled, new ListContent(content), composer, changedWithoutOverscroll(changed), defaults & 0xFF);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) as the app's build had it,
     * every argument given; here the overscroll effect is the default one.
     */
    public static void c(Modifier modifier, w.v_2 state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed) {
        LazyDslKt.LazyRow(i1.r_2.unwrap(modifier), state.real, (PaddingValues) w0.Real.of(contentPadding), false,
                (Arrangement.Horizontal) w0.Real.of(horizontalArrangement), (Alignment.Vertical) w0.Real.of(verticalAlignment),
                (FlingBehavior) w0.Real.of(flingBehavior), userScrollEnabled, new ListContent(content), composer,
                changedWithoutOverscroll(changed), 0);
    }

    /** BackHandler(enabled, onBack) */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** OkHttp's media type parser: "type/subtype; charset=..." to a MediaType */
    public static n7.r_2 p(String mediaType) {
        return new n7.r_2(okhttp3.MediaType.get(mediaType));
    }

    /** Icons.Filled.Search */
    public static v1.e_2 r() {
        return new v1.e_2(SearchKt.getSearch(Icons.Filled.INSTANCE));
    }

    /**
     * The changed bits for the library's list composables: the app's build passed them for one
     * more parameter (the overscroll effect, position 8) before the content (position 9).
     */
    private static int changedWithoutOverscroll(int changed) {
        // Bits 0 to 24 (the force bit, then three bits for each of positions 0 to 7) stay as they
        // are. The overscroll bits 25 to 27 are dropped, and the content's bits 28 to 30 move down
        // to 25 to 27, where the library reads its position 8. For example, 0x30000006 keeps 0x6
        // and moves 3 to bit 25, giving 0x06000006.
        return changed & ((1 << 25) - 1) | ((changed >>> 28) & 7) << 25;
    }

    /** A list's content: the Java content gets the real list scope as w.g_2. Equal when the content is. */
    static final class ListContent implements Function1<LazyListScope, Unit> {
        final Function1 content;

        ListContent(Function1 content) {
            this.content = content;
        }

        @Override
        public Unit invoke(LazyListScope scope) {
            content.invoke(new w.g_2(scope));
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListContent && ((ListContent) other).content.equals(content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }
    }
}
