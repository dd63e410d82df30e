package f7;

import android.os.Handler;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** kotlinx.coroutines.android.HandlerContext under its minified name: the real dispatcher over a Handler; c is the handler. */
public final class d_2 implements w0.Real {
    public final HandlerDispatcher dispatcher;
    public final Handler c;

    public d_2(Handler handler) {
        this.c = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }

    @Override
    public Object real() {
        return dispatcher;
    }
}
