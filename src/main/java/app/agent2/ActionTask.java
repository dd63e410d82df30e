/*
 * Bundles one of six deferred actions into a single t6.a_2 object. Each constructor records a
 * state code and up to five captured values, and a() dispatches on that code. The same fields hold
 * different types per state, so each case casts them back in the layout its constructor wrote.
 * Cases 0, 1, 3 and 4 update w0.z0_2 holders and may call ApiClient, case 2 returns a Boolean, and
 * the default case builds an s0.u6_2. Any Throwable raised inside a() leaves it unchanged through
 * sneakyThrow.
 */
package app.agent2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Action closure; state selects which of the captured behaviours a() runs.
public final class ActionTask implements t6.a_2 {
    /**
     * Selects the branch in a(): values 0 to 4 match their constructors, and 5 or any other code
     * falls to the default branch. The captured fields and flag have no fixed meaning, so a new
     * state must keep its constructor and its case in step.
     */
    public final int state;
    public final Object captured1;
    public final boolean flag;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * State 4 toggles or replaces one entry of a selection map; multiSelect becomes flag and picks
     * between the two modes.
     */
    public ActionTask(String key, boolean multiSelect, String item, List current, w0.z0_2 selections) {
        this.state = 4;
        this.captured1 = key;
        this.flag = multiSelect;
        this.captured2 = item;
        this.captured3 = current;
        this.captured4 = selections;
    }

    /**
     * State 0 hides a switch and, unless dismissOnly, refreshes the session and hands edition to
     * onDone.
     */
    public ActionTask(boolean dismissOnly, ApiClient session, t6.c_2 onDone, Edition edition, w0.z0_2 visible) {
        this.state = 0;
        this.flag = dismissOnly;
        this.captured1 = session;
        this.captured2 = onDone;
        this.captured3 = edition;
        this.captured4 = visible;
    }

    /**
     * State 1 records a draft and navigates to its detail route; isSupply picks the route and
     * enables the account check.
     */
    public ActionTask(JSONObject item, boolean isSupply, MobileState model, ApiClient session, w0.z0_2 selected) {
        this.state = 1;
        this.captured2 = item;
        this.flag = isSupply;
        this.captured3 = model;
        this.captured1 = session;
        this.captured4 = selected;
    }

    /**
     * State 2 returns a Boolean instead of f6.n_2.a, combining the busy holder with
     * ModelListing.canChange.
     */
    public ActionTask(w0.z0_2 busy, boolean option, JSONObject first, JSONObject second, String value) {
        this.state = 2;
        this.captured4 = busy;
        this.flag = option;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = value;
    }

    /**
     * State 3 posts the listed flag for the item to its listing path.
     */
    public ActionTask(JSONObject item, String id, ApiClient session, boolean listed, w0.z0_2 busy) {
        this.state = 3;
        this.captured2 = item;
        this.captured3 = id;
        this.captured1 = session;
        this.flag = listed;
        this.captured4 = busy;
    }

    public ActionTask(boolean enabled, t6.a_2 onItemsChanged, t6.a_2 onScrollToIndex, s0.v6_2 current, t6.c_2 onEditRequest) {
        this.state = 5;
        this.flag = enabled;
        this.captured1 = onItemsChanged;
        this.captured3 = onScrollToIndex;
        this.captured4 = current;
        this.captured2 = onEditRequest;
    }

    @Override
    public final Object a() {
        try {
            switch (this.state) {
                case 0: {
                    ApiClient apiClient = (ApiClient) this.captured1;
                    t6.c_2 onDone = (t6.c_2) this.captured2;
                    Edition companion = (Edition) this.captured3;
                    w0.z0_2 showPreviewSwitch = (w0.z0_2) this.captured4;
                    // The switch is turned off on every call, before the dismissOnly test; with
                    // dismissOnly true nothing else happens.
                    showPreviewSwitch.setValue(Boolean.FALSE);
                    if (!this.flag) {
                        apiClient.refresh();
                        onDone.e(companion);
                    }
                    return f6.n_2.a;
                }
                case 1: {
                    JSONObject draft = (JSONObject) this.captured2;
                    MobileState model = (MobileState) this.captured3;
                    ApiClient apiClient2 = (ApiClient) this.captured1;
                    w0.z0_2 showIncrementalPreview = (w0.z0_2) this.captured4;
                    // The draft is stored before the account check, so a supply entry from another
                    // account still becomes the held value even though no navigation follows.
                    showIncrementalPreview.setValue(draft);
                    boolean isSupply = this.flag;
                    if (isSupply) {
                        // Supply details are only opened for entries owned by the current account.
                        String accountId = AgentScreensKt.stringOr("account_id", "", draft);
                        JSONObject account = model.account;
                        if (!u6.j_2.b(accountId, account != null ? AgentScreensKt.idOf(account) : null)) {
                            return f6.n_2.a;
                        }
                    }
                    // Example: isSupply false gives route modelDetail with a single id parameter
                    // taken from the draft through idOf.
                    String route = isSupply ? "supplyDetail" : "modelDetail";
                    String id = AgentScreensKt.idOf(draft);
                    ApiClient.navigate(apiClient2, route, g6.u_2.C(new f6.g_2("id", id)), 4);
                    return f6.n_2.a;
                }
                case 2: {
                    w0.q2_2 subtractModels = (w0.z0_2) this.captured4;
                    JSONObject title = (JSONObject) this.captured1;
                    JSONObject description = (JSONObject) this.captured2;
                    String item = (String) this.captured3;
                    // Short-circuits: while the holder is true the result is false and
                    // ModelListing.canChange is not called.
                    return !(Boolean) subtractModels.getValue() && ModelListing.canChange(this.flag, title, description, item);
                }
                case 3: {
                    JSONObject outcome = (JSONObject) this.captured2;
                    String text = (String) this.captured3;
                    ApiClient group = (ApiClient) this.captured1;
                    w0.z0_2 models2 = (w0.z0_2) this.captured4;
                    // A null path means no request is sent and the busy holder is left as it was.
                    String path = ModelListing.listingPath(text, outcome);
                    if (path != null) {
                        // The busy holder is set to TRUE before the request is issued; nothing in
                        // this case clears it.
                        models2.setValue(Boolean.TRUE);
                        // The body carries the item's version and the listed flag. The six names
                        // that follow are passed with it, along with a message text that depends
                        // on listed.
                        JSONObject body = new JSONObject().put("version", AgentScreensKt.getVersion(outcome));
                        boolean listed = this.flag;
                        JSONObject request = body.put("listed", listed);
                        ApiClient.request(group, "POST", path, request,
                                g6.k_2.z(new String[]{"supply", "accessible", "models", "favorites", "authorized",
                                "supplyDetail"}),
                                listed ? "模型上架状态已更新" : "模型供给已暂停", 32);
                    }
                    return f6.n_2.a;
                }
                case 4: {
                    String key = (String) this.captured1;
                    String item2 = (String) this.captured2;
                    List state = (List) this.captured3;
                    w0.z0_2 killTaskPreview = (w0.z0_2) this.captured4;
                    // The current map is read first so that the updated list can be merged under
                    // key through g6.t_2.J and written back to the same holder.
                    Map value = (Map) killTaskPreview.getValue();
                    // Single selection replaces the list; multi selection toggles the item.
                    List list = !this.flag ? h5.d_2.o(item2) : state.contains(item2) ? g6.l_2.S(state, item2) : g6.l_2.U(state, item2);
                    killTaskPreview.setValue(g6.t_2.J(value, new f6.g_2(key, list)));
                    return f6.n_2.a;
                }
                default: {
                    s0.v6_2 current = (s0.v6_2) this.captured4;
                    boolean asString = this.flag;
                    t6.a_2 onItemsChanged = (t6.a_2) this.captured1;
                    t6.a_2 onScrollToIndex = (t6.a_2) this.captured3;
                    t6.c_2 onEditRequest = (t6.c_2) this.captured2;
                    // flag is passed as the first argument, so the enabled value given to the
                    // state 5 constructor reaches s0.u6_2 there.
                    return new s0.u6_2(asString, onItemsChanged, onScrollToIndex, current, onEditRequest);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
