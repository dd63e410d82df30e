/*
 * Fills a lazy column with three kinds of items. A header is built from the loading, auth, paging
 * and filter state. Next comes one item per entry in records.turns, keyed and drawn from those
 * same records, and a footer item is added only while not loading.
 */
package app.agent2;

import org.json.JSONObject;

import app.network.DispatchingFunction4;

public final class MessageListBuilder implements t6.c_2 {
   public final ConversationState records;
   /**
    * When true, the footer item is omitted, and the header receives the same flag.
    */
   public final boolean loading;
   public final MobileState auth;
   public final ApiClient repository;
   public final w0.z0_2 keyword;
   public final ApiClient sessionRepository;
   public final boolean hasMore;
   public final boolean canLoadMore;
   public final RemoteData pagingState;
   public final JSONObject pageArgs;
   public final JSONObject initialArgs;
   public final w0.z0_2 listState;
   public final e1.e_2 footer;

   public MessageListBuilder(ConversationState records, boolean loading, MobileState auth, ApiClient repository, w0.z0_2 keyword, ApiClient sessionRepository, boolean hasMore, boolean canLoadMore, RemoteData pagingState, JSONObject pageArgs, JSONObject initialArgs, w0.z0_2 listState, e1.e_2 footer) {
      this.records = records;
      this.loading = loading;
      this.auth = auth;
      this.repository = repository;
      this.keyword = keyword;
      this.sessionRepository = sessionRepository;
      this.hasMore = hasMore;
      this.canLoadMore = canLoadMore;
      this.pagingState = pagingState;
      this.pageArgs = pageArgs;
      this.initialArgs = initialArgs;
      this.listState = listState;
      this.footer = footer;
   }

   @Override
   public final Object e(Object scopeArg) {
      w.g_2 scope = (w.g_2)scopeArg;
      u6.j_2.f("$this$LazyColumn", scope);
      boolean loading = this.loading;
      ConversationState records = this.records;
      // The header receives all constructor state except footer.
      AgentPanel2 header = new AgentPanel2(loading, this.auth, records, this.repository, this.keyword, this.sessionRepository, this.hasMore, this.canLoadMore, this.pagingState, this.pageArgs, this.initialArgs, this.listState);
      w.g_2.n(scope, new e1.e_2(header, true, -2125295097));
      // The item count is fixed from records.turns at build time. keyMapper and itemContent
      // both read the same records, so they must agree on that list.
      int size = records.turns.size();
      ErrorStateMapper keyMapper = new ErrorStateMapper(records, 0);
      DispatchingFunction4 itemContent = new DispatchingFunction4(1, records);
      // Registers size items, with ErrorStateMapper mode 0 supplying the keys and
      // DispatchingFunction4 mode 1 drawing each item.
      w.g_2.p(scope, size, keyMapper, new e1.e_2(itemContent, true, 599026718), 4);
      // While loading, no footer item is added, so the list ends at the last turn.
      if (!loading) {
         CardContentLambda footerContent = new CardContentLambda(this.footer, 0);
         w.g_2.n(scope, new e1.e_2(footerContent, true, -1963960372));
      }

      return f6.n_2.a;
   }
}
