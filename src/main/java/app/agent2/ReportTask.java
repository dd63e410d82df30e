/*
 * Holds a Function1 and a message; a() passes the message to the handler and returns Unit, so the
 * call can be deferred as a no-argument action.
 */
package app.agent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReportTask implements t6.a_2 {

    public final int kind;

    public final Function1<String, Unit> handler;

    public final String message;

    public ReportTask(Function1 function1, String str, int kind) {
        this.kind = kind;
        this.handler = function1;
        this.message = str;
    }

    @Override
    public final Object a() {
        this.handler.invoke(this.message);
        return Unit.INSTANCE;
    }
}
