package w;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Compose's LazyListScope under its minified name: a lazy-list scope that hands every call to the
 * real one, and shows the real item scope to the Java item content as androidx.compose.foundation.lazy.a_2.
 */
public final class g_2 implements LazyListScope, lazy.LazyListScope, w0.Real {
    public final androidx.compose.foundation.lazy.LazyListScope real;

    public g_2(androidx.compose.foundation.lazy.LazyListScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** item { content } */
    public static void n(g_2 scope, Function3 content) {
        scope.real.item(null, null, new Item(content));
    }

    /** items(count, key, itemContent) with defaults: mask bit 2 key, 4 contentType (null) */
    public static void p(g_2 scope, int count, Function1 key, Function4 itemContent, int mask) {
        // The library's default contentType is a lambda that returns null, but this passes null
        // itself and ignores mask bit 4.
        scope.real.items(count, (mask & 2) != 0 ? null : key, null, new Items(itemContent));
    }

    /** items(count, key, contentType, itemContent) */
    public void o(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, new Items(itemContent));
    }

    @Override
    public void itemsIndexed(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        o(count, key, contentType, itemContent);
    }

    @Override
    public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) {
        real.item(key, contentType, content);
    }

    @Override
    public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        real.items(count, key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType,
            Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) {
        real.stickyHeader(key, contentType, content);
    }

    /** An item's content: the Java content gets the item scope as a_2. Equal when the content is. */
    static final class Item implements Function3<LazyItemScope, Composer, Integer, Unit> {
        final Function3 content;

        Item(Function3 content) {
            this.content = content;
        }

        @Override
        public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
            content.invoke(androidx.compose.foundation.lazy.a_2.of(scope), composer, changed);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Item && ((Item) other).content.equals(content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }
    }

    /** Indexed items' content: the Java content gets the item scope as a_2. Equal when the content is. */
    static final class Items implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
        final Function4 content;

        Items(Function4 content) {
            this.content = content;
        }

        @Override
        public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
            content.invoke(androidx.compose.foundation.lazy.a_2.of(scope), index, composer, changed);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Items && ((Items) other).content.equals(content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }
    }
}
