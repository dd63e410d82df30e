/*
 * Forwards Android service binding callbacks to an EngineServiceConnection. A first binder from
 * the expected component is stored in the host and completes host.scope. Binding death, null
 * binding, disconnection and every rejected connect call host.connect().
 */
package app.agent2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {
    public final EngineServiceConnection host;

    public BoundServiceConnection(EngineServiceConnection host) {
        this.host = host;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        host.connect();
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        host.connect();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (host.disconnected) {
            return;
        }
        // A different name, a null binder, or a host that already holds a binder all fall through
        // to host.connect().
        if (u6.j_2.b(name, host.serviceName) && binder != null && host.binder == null) {
            host.binder = binder;
            host.scope.complete(binder);
            return;
        }
        host.connect();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        host.connect();
    }
}
