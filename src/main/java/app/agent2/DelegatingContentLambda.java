/*
 * Forwards each call to one of three screen functions chosen by kind, passing the stored model,
 * view and content plus the first argument cast to w0.r_2. The second argument is never read, and
 * the result is always Unit.
 */
package app.agent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingContentLambda implements Function2 {

    public final int kind;
    public final MobileState model;
    public final ApiClient view;
    public final Function0 content;

    public DelegatingContentLambda(MobileState model, ApiClient view, Function0 content, int index, int kind) {
        this.kind = kind;
        this.model = model;
        this.view = view;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;

        w0.r_2 Row = (w0.r_2) obj;
        // The flags come from w0.b_2.B(1) on every call, not from the second argument.
        int flags = w0.b_2.B(1);
        switch(kind) {
            case 0:
                AgentHistoryScreen.showGroupsScreen(model, view, content, Row, flags);
                break;
            case 1:
                ModelScreens.ApiKeysSection(model, view, (t6.a_2) content, Row, flags);
                break;
            default :
                UsageScreens.showRecordsPanel(model, view, (functions.Callback0) content, Row, flags);
        }
        return Unit.INSTANCE;
    }
}
