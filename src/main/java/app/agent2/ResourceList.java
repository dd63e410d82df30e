/*
 * Fills a lazy column from fourteen captured values. invoke wraps header, items, item content,
 * title, footer, count, state, empty and loading content in a LazyItemContent, and passes it with
 * count to LazyListScope.p. It then wraps subtitle, selection, items, palette, click handler and
 * modifier in a ScreenContent4 and passes that to LazyListScope.n. Title goes only to the first
 * block and subtitle only to the second.
 */
package app.agent2;

import java.util.List;

public final class ResourceList implements t6.Function1 {
    public final String title;
    public final int count;
    public final t6.c_2 headerContent;
    public final List items;
    public final t6.c_2 itemsContent;
    public final t6.c_2 footerContent;
    public final w0.z0_2 stateSource;
    public final t6.c_2 emptyContent;
    public final t6.c_2 loadingContent;
    public final String subtitle;
    public final Integer selectedIndex;
    public final w0.e1_2 palette;
    public final t6.e_2 onClick;
    public final w0.q2_2 modifier;

    public ResourceList(int count, t6.c_2 headerContent, List items, t6.c_2 itemsContent, String title,
            t6.c_2 footerContent, w0.z0_2 stateSource, t6.c_2 emptyContent,
            t6.c_2 loadingContent, String subtitle, Integer selectedIndex, w0.e1_2 palette,
            t6.e_2 onClick, w0.q2_2 modifier) {
        this.count = count;
        this.headerContent = headerContent;
        this.items = items;
        this.itemsContent = itemsContent;
        this.title = title;
        this.footerContent = footerContent;
        this.stateSource = stateSource;
        this.emptyContent = emptyContent;
        this.loadingContent = loadingContent;
        this.subtitle = subtitle;
        this.selectedIndex = selectedIndex;
        this.palette = palette;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o) {
        w.LazyListScope lazyListScope = (w.LazyListScope) o;
        u6.Intrinsics.f("$this$LazyColumn", lazyListScope);
        List items;
        int count;
        // count comes from the constructor, not from items.size(), so p gets whatever number the
        // caller supplied. The same items list is also handed to ScreenContent4.
        LazyItemContent content = new LazyItemContent(headerContent, items = this.items,
                itemsContent, title, footerContent,
                count = this.count, stateSource, emptyContent, loadingContent);
        w.LazyListScope.p(lazyListScope, count, null, new e1.e_2(content, true, -94005424), 6);
        // Built after the counted block, so the call to n always follows the call to p on the same
        // scope.
        ScreenContent4 screen = new ScreenContent4(subtitle, selectedIndex, items, palette, onClick, modifier,
                0);
        w.LazyListScope.n(lazyListScope, new e1.e_2(screen, true, 1604052359));
        return f6.Unit.INSTANCE;
    }
}
