/*
 * Fills a LazyColumn with three sections in order. First comes one header item built from the
 * items list and session state, then one item per entry of items rendered by ChatMessageContent,
 * then one item per entry of the session's own items rendered by RecordListItem. The sections
 * share the same handler, callbacks and state holders, and the function returns f6.n_2.a after
 * adding them.
 */
package app.agent2;

import java.util.List;

public final class ListContent implements t6.c_2 {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final boolean expanded;
    public final w0.z0_2 footerState;
    public final SessionState2 handler;
    public final RemoteSessionController callbacks;
    public final List items;
    public final w0.z0_2 loadingState;
    public final w0.z0_2 errorFlag;
    public final RemoteSession meta;
    public final w0.z0_2 hoverState;
    public final PendingUpload options;
    public final w0.z0_2 selectedState;
    public final w0.e1_2 scope;

    public ListContent(List list, RemoteSession meta, w0.e1_2 scope, boolean z, SessionState2 handler, w0.z0_2 mutableState, w0.z0_2 mutableState4, PendingUpload pendingUpload, w0.z0_2 loadingState, w0.z0_2 mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, RemoteSessionController callbacks, w0.z0_2 mutableState3) {
        this.items = list;
        this.meta = meta;
        this.scope = scope;
        this.expanded = z;
        this.handler = handler;
        this.selectedState = mutableState;
        this.hoverState = mutableState4;
        this.options = pendingUpload;
        this.loadingState = loadingState;
        this.errorFlag = mutableState2;
        this.coroutineScope = coroutineScope;
        this.callbacks = callbacks;
        this.footerState = mutableState3;
    }

    @Override
    public final Object e(Object object) {
        w.g_2 lazyListScope = (w.g_2) object;
        u6.j_2.f("$this$LazyColumn", lazyListScope);
        List list = items;
        RemoteSession sessionInfo = meta;
        SessionState2 sessionState = handler;
        w.g_2.n(lazyListScope, new e1.e_2(new ListHeaderContent(scope, expanded, list, sessionInfo, sessionState, selectedState, hoverState), true, 1276860119));
        // The count, key mapping and item lookup are all built over the same list, so the item
        // count matches the entries they read.
        lazyListScope.o(list.size(), new d0.v0_2(3, new MappingFunction(2), list), new ListItemGetter(2, list), new e1.e_2(new ChatMessageContent(list, sessionState, options, loadingState, errorFlag, coroutineScope, callbacks, footerState, sessionInfo), true, 802480018));
        List items;
        // When meta is null, or its items are null, the record section uses the list in g6.q_2.a
        // instead and renders as many entries as that list holds.
        if (sessionInfo != null) {
            items = (List) sessionInfo.items;
        } else {
            items = null;
        }
        if (items == null) {
            items = (List) g6.q_2.a;
        }
        lazyListScope.o(items.size(), new d0.v0_2(4, new MappingFunction(3), items), new ListItemGetter(3, items), new e1.e_2(new RecordListItem(items, sessionState, sessionInfo, callbacks), true, 802480018));
        return f6.n_2.a;
    }
}
