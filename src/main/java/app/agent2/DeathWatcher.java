/*
 * Reconnects its EngineServiceConnection, by calling connect(), whenever the watched binder dies.
 */
package app.agent2;

import android.os.IBinder;

public final class DeathWatcher implements IBinder.DeathRecipient {
public final EngineServiceConnection owner;
public DeathWatcher(EngineServiceConnection owner) {
    this.owner = owner;
}

@Override
public final void binderDied() {
    owner.connect();
}
}
