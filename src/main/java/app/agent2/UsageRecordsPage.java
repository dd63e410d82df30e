/*
 * Draws the usage-records page body: a labeled title with time-range controls, then either a login
 * prompt or the full filtered list. When logged in, c reads the keyword, session keyword, time
 * range, expanded and search states and builds a fixed status map, passing both to the filter
 * widgets and the record cards. Records come from pagingState, are filtered to drop status
 * "unknown", and are followed by a load-more footer. Every callback is stored through the
 * composer's Q/o0 pair and rebuilt only when one of the states or objects it captures reports a
 * change.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import app.tasks.UsageScreenLambda;

public final class UsageRecordsPage implements t6.f_2 {
   public final MobileState auth;
   public final ApiClient repository;
   public final w0.z0_2 keyword;
   public final w0.z0_2 startTime;
   public final w0.z0_2 endTime;
   public final w0.z0_2 sessionKeyword;
   public final w0.z0_2 searchText;
   public final w0.z0_2 statusFilter;
   public final RemoteData pagingState;
   /**
    * Passed to both AnalyticsRequest callbacks; the status map shown in the picker is built
    * separately inside c.
    */
   public final LinkedHashMap statusLabels;
   public final w0.z0_2 expanded;
   public final w0.z0_2 listState;

   public UsageRecordsPage(MobileState auth, ApiClient repository, w0.z0_2 keyword, w0.z0_2 startTime, w0.z0_2 endTime, w0.z0_2 sessionKeyword, w0.z0_2 searchText, w0.z0_2 statusFilter, RemoteData pagingState, LinkedHashMap statusLabels, w0.z0_2 expanded, w0.z0_2 listState) {
      this.auth = auth;
      this.repository = repository;
      this.keyword = keyword;
      this.startTime = startTime;
      this.endTime = endTime;
      this.sessionKeyword = sessionKeyword;
      this.searchText = searchText;
      this.statusFilter = statusFilter;
      this.pagingState = pagingState;
      this.statusLabels = statusLabels;
      this.expanded = expanded;
      this.listState = listState;
   }

   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      u.u_2 scope = (u.u_2)scopeArg;
      w0.r_2 composer = (w0.r_2)composerArg;
      int changed = (Integer)changedArg;
      u6.j_2.f("$this$Page", scope);
      if (composer.V(changed & 1, (changed & 17) != 16)) {
         // The title appears in both login states; UsageScreenLambda mode 10 captures expanded and
         // the time range.
         AgentHistoryScreen.LabeledField("\u7528\u91cf\u8bb0\u5f55", e1.k_2.d(91560089, new UsageScreenLambda(this.expanded, this.startTime, this.endTime, 10), composer), composer, 54);
         MobileState auth = this.auth;
         // When logged out, only the title and a prompt header are drawn, with no filters, list or
         // footer.
         if (!auth.isLoggedIn()) {
            composer.e0(1684427375);
            SelectionComponents.BrandHeader("\u8bf7\u5148\u767b\u5f55", "\u767b\u5f55\u540e\u67e5\u770b\u81ea\u5df1\u7684\u7528\u91cf\u8bb0\u5f55", composer, 54);
            composer.q(false);
         } else {
            // Opens and at once closes a group, so this branch also emits one group, matching the
            // prompt branch's e0/q pair.
            composer.e0(1674792420);
            composer.q(false);
            String keywordValue = (String)this.keyword.getValue();
            String sessionKeywordValue = (String)this.sessionKeyword.getValue();
            String startValue = (String)this.startTime.getValue();
            String endValue = (String)this.endTime.getValue();
            String expandedValue = (String)this.expanded.getValue();
            // The keyword updater captures keyword and both time states, so a change in any of
            // them rebuilds it; the stored object is reused only when none changed and Q did not
            // return w0.n_2.a.
            boolean keywordChanged = composer.f(this.keyword) | composer.f(this.startTime) | composer.f(this.endTime);
            Object keywordUpdater = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (keywordChanged || keywordUpdater == empty) {
               keywordUpdater = new FieldUpdateFunction(this.keyword, this.startTime, this.endTime, 3);
               composer.o0(keywordUpdater);
            }

            t6.c_2 onKeywordChange = (t6.c_2)keywordUpdater;
            boolean sessionChanged = composer.f(this.sessionKeyword);
            Object sessionUpdater = composer.Q();
            if (sessionChanged || sessionUpdater == empty) {
               sessionUpdater = new StateSetterCallback(this.sessionKeyword, 24);
               composer.o0(sessionUpdater);
            }

            t6.c_2 onSessionKeywordChange = (t6.c_2)sessionUpdater;
            boolean rangeChanged = composer.f(this.startTime) | composer.f(this.endTime);
            Object startUpdater = composer.Q();
            // The start updater also captures endTime, while the end updater below captures only
            // endTime.
            if (rangeChanged || startUpdater == empty) {
               startUpdater = new TextFieldUpdater(this.startTime, this.endTime, 11);
               composer.o0(startUpdater);
            }

            t6.c_2 onStartChange = (t6.c_2)startUpdater;
            boolean endChanged = composer.f(this.endTime);
            Object endUpdater = composer.Q();
            if (endChanged || endUpdater == empty) {
               endUpdater = new StateSetterCallback(this.endTime, 25);
               composer.o0(endUpdater);
            }

            t6.c_2 onEndChange = (t6.c_2)endUpdater;
            ApiClient repository = this.repository;
            // The filter fields get the current values read above and the four cached updaters.
            UsageScreens.showUsageContent(auth, repository, keywordValue, sessionKeywordValue, startValue, endValue, expandedValue, 0, onKeywordChange, onSessionKeywordChange, onStartChange, onEndChange, composer, 0, 128);
            String searchValue = (String)this.searchText.getValue();
            i1.r_2 searchModifier = androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F);
            boolean searchChanged = composer.f(this.searchText);
            Object searchUpdater = composer.Q();
            if (searchChanged || searchUpdater == empty) {
               searchUpdater = new StateSetterCallback(this.searchText, 26);
               composer.o0(searchUpdater);
            }

            s0.n5_2.a(searchValue, (t6.c_2)searchUpdater, searchModifier, false, null, AgentHistoryScreen.contentSlot101, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            // Seven status keys mapped to labels; LinkedHashMap keeps insertion order, so
            // labelList starts with the "all" label and ends with the "cancelled" one.
            LinkedHashMap statusOptions = g6.t_2.F(new f6.g_2("all", "\u5168\u90e8\u72b6\u6001"), new f6.g_2("queued", "\u6392\u961f\u4e2d"), new f6.g_2("reserved", "\u5df2\u9884\u7559"), new f6.g_2("executing", "\u6267\u884c\u4e2d"), new f6.g_2("succeeded", "\u5df2\u6210\u529f"), new f6.g_2("failed", "\u5931\u8d25"), new f6.g_2("cancelled", "\u5df2\u53d6\u6d88"));
            // Label for the current filter key, looked up in statusOptions.
            String selectedLabel = (String)g6.t_2.E((String)this.statusFilter.getValue(), statusOptions);
            Collection labels = statusOptions.values();
            u6.j_2.e("<get-values>(...)", labels);
            List labelList = g6.l_2.c0((Iterable)labels);
            boolean statusChanged = composer.f(this.statusFilter) | composer.h(statusOptions);
            Object statusSelector = composer.Q();
            if (statusChanged || statusSelector == empty) {
               // The selector captures statusOptions and statusFilter, the same two values checked
               // for invalidation.
               statusSelector = new LabelSelector(statusOptions, this.statusFilter, 3);
               composer.o0(statusSelector);
            }

            SelectionComponents.OptionPicker(selectedLabel, labelList, "records-status", null, null, (t6.c_2)statusSelector, composer, 384, 24);
            boolean repositoryChanged = composer.h(repository);
            LinkedHashMap labelsMap = this.statusLabels;
            boolean refreshChanged = repositoryChanged | composer.h(labelsMap);
            Object refreshAction = composer.Q();
            if (refreshChanged || refreshAction == empty) {
               // Refresh and load-more are both AnalyticsRequest over repository and statusLabels,
               // differing only by mode 1 versus 2.
               refreshAction = new AnalyticsRequest(repository, labelsMap, 1);
               composer.o0(refreshAction);
            }

            t6.a_2 onRefresh = (t6.a_2)refreshAction;
            RemoteData paging = this.pagingState;
            AgentScreensKt.ListState(48, 8, paging, "\u7528\u91cf\u8bb0\u5f55", onRefresh, composer, false);
            Object data = paging.value;
            // Drops records whose status equals "unknown"; a record without a status reads as ""
            // and stays. E.g. records with statuses succeeded, unknown and none leave two visible.
            Iterable records = AgentScreensKt.toJsonObjectList(data);
            ArrayList visibleRecords = new ArrayList<>();
            for (Object record : records) {
               if (!u6.j_2.b(AgentScreensKt.stringOrDefault("status", "", (JSONObject)record), "unknown")) {
                  visibleRecords.add(record);
               }
            }

            // The empty-state header appears only after a finished, error-free load with non-null
            // data and nothing visible, so a page whose records are all "unknown" also shows it;
            // while loading or on error it stays hidden.
            if (!paging.loading && paging.error == null && data != null && visibleRecords.isEmpty()) {
               composer.e0(1685488133);
               SelectionComponents.BrandHeader("\u6682\u65e0\u7528\u91cf\u8bb0\u5f55", "\u53ef\u8c03\u6574\u7b5b\u9009\u6761\u4ef6\u67e5\u770b\u5176\u4ed6\u8bb0\u5f55", composer, 54);
            } else {
               composer.e0(1674792420);
            }

            composer.q(false);
            composer.e0(192921754);
            int size = visibleRecords.size();

            // Each visible record is drawn in order as a ScaffoldContent card through
            // ScreenContent2, which receives the record, status map, auth, listState and keyword.
            for(int i = 0; i < size; ++i) {
               JSONObject record = (JSONObject)visibleRecords.get(i);
               SelectionComponents.ScaffoldContent(e1.k_2.d(-1295861695, new ScreenContent2(record, statusOptions, auth, this.listState, this.keyword), composer), composer, 6);
            }

            composer.q(false);
            boolean loadMoreChanged = composer.h(repository) | composer.h(labelsMap);
            Object loadMoreAction = composer.Q();
            if (loadMoreChanged || loadMoreAction == empty) {
               loadMoreAction = new AnalyticsRequest(repository, labelsMap, 2);
               composer.o0(loadMoreAction);
            }

            // The load-more footer is driven by the same paging state as ListState above.
            AgentScreensKt.LoadMoreFooter(48, 4, paging, "\u52a0\u8f7d\u66f4\u591a\u8bb0\u5f55", (t6.a_2)loadMoreAction, composer, false);
         }
      } else {
         composer.Y();
      }

      return f6.n_2.a;
   }
}
