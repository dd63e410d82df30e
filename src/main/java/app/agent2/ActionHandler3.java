/*
 * A no-argument callback whose branch is fixed by variant at construction. Each branch drives the
 * ApiClient in $viewModel and reads or writes the state in $query$delegate. Some branches refresh
 * or fetch "authorized" and then set or flag the state true. Others read the state's text and
 * fetch or load "articles", "keys" or "pickerModels" with it as the "q" or "keyId" parameter, and
 * one switches the auth page to Forgot. Every branch ends by returning f6.Unit.a.
 */
package app.agent2;

import java.util.Iterator;
import java.util.Map;

public final class ActionHandler3 implements t6.Function0 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 9 takes the default branch.
     */
    public final int variant;
    public final ApiClient $viewModel;
    /**
     * The kind of value held depends on variant: a Boolean for 0 and the default, a String for 3
     * to 6, 8 and 9, and an AuthMode for 7. The casts in invoke assume the matching kind.
     */
    public final w0.z0_2 $query$delegate;

    public ActionHandler3(ApiClient viewModel, w0.z0_2 state, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$query$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ApiClient accountSession = this.$viewModel;
                // This branch checks the client for null, and the state is set to true even when
                // there is no client.
                if (accountSession != null) {
                    accountSession.refresh();
                }
                Boolean value = Boolean.TRUE;
                this.$query$delegate.setValue(value);
                break;
            }
            case 1:
                ApiClient.fetchResource(this.$viewModel, "authorized", null, 6);
                AgentHistoryScreen.setFlag(this.$query$delegate, true);
                break;
            case 2:
                ApiClient.fetchResource(this.$viewModel, "authorized", null, 6);
                AgentHistoryScreen.setFlag(this.$query$delegate, true);
                break;
            case 3: {
                // The state's text goes through c7.i_2.o0 and toString before it is sent; variants
                // 8 and 9 send the raw value instead.
                String query = c7.i_2.o0((String) this.$query$delegate.getValue()).toString();
                Map map = g6.u_2.C(new f6.Pair("q", query));
                ApiClient.fetchResource(this.$viewModel, "articles", map, 4);
                break;
            }
            case 4: {
                String query = c7.i_2.o0((String) this.$query$delegate.getValue()).toString();
                Map map = g6.u_2.C(new f6.Pair("q", query));
                // Uses the same parameters as variants 3 and 5, but goes through loadResource with
                // true rather than fetchResource.
                this.$viewModel.loadResource("articles", map, true);
                break;
            }
            case 5: {
                String query = c7.i_2.o0((String) this.$query$delegate.getValue()).toString();
                Map map = g6.u_2.C(new f6.Pair("q", query));
                ApiClient.fetchResource(this.$viewModel, "articles", map, 4);
                break;
            }
            case 6: {
                String keyId = (String) this.$query$delegate.getValue();
                Map map = g6.u_2.C(new f6.Pair("keyId", keyId));
                // The key id is sent as is under "keyId", not as a "q" query.
                this.$viewModel.loadResource("pickerModels", map, true);
                break;
            }
            case 7: {
                AuthMode mode = AuthMode.Forgot;
                this.$query$delegate.setValue(mode);
                // The state gets the new mode before the client's page is switched, so both hold
                // Forgot after this call.
                this.$viewModel.setPage(mode);
                break;
            }
            case 8: {
                String query = (String) this.$query$delegate.getValue();
                Map map = g6.u_2.C(new f6.Pair("q", query));
                this.$viewModel.loadResource("keys", map, true);
                break;
            }
            case 9: {
                String query = (String) this.$query$delegate.getValue();
                Map map = g6.u_2.C(new f6.Pair("q", query));
                ApiClient accountSession = this.$viewModel;
                ApiClient.fetchResource(accountSession, "keys", map, 4);
                // After the keys search, this fetches each of the four listed resources without
                // parameters, in the order given.
                Iterator iterator = g6.k_2.z(new String[]{"keyPolicy", "groups", "accessible", "supply"}).iterator();
                while (iterator.hasNext()) {
                    ApiClient.fetchResource(accountSession, (String) iterator.next(), null, 6);
                }
                return f6.Unit.a;
            }
            default: {
                ApiClient.fetchResource(this.$viewModel, "authorized", null, 6);
                Boolean value = Boolean.TRUE;
                this.$query$delegate.setValue(value);
                break;
            }
        }
        return f6.Unit.a;
    }
}
