/*
 * Keeps open Attachment entries in a string-keyed map guarded by a single lock object, and closes
 * them one at a time or all at once. Each close works in two steps: the entries are detached from
 * the map while the lock is held, and are closed after the lock is released, so no close call runs
 * under the lock. closeAll also increments a generation counter. loadFromUri hands a
 * RemoteOpContinuation for the URI to e7.x_2.A with l7.d_2.c.
 */
package app.agent2;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.Collection;
import java.util.LinkedHashMap;

import u6.Intrinsics;

public final class ClosableRegistry {
    public final Context context;
    public final ContentResolver contentResolver;
    public final LinkedHashMap entries;
    public long generation;
    public final Object lock;

    public ClosableRegistry(Application application) {
        Intrinsics.f("context", application);
        this.context = application.getApplicationContext();
        this.contentResolver = this.context.getContentResolver();
        this.lock = new Object();
        this.entries = new LinkedHashMap();
    }

    public final void closeAll() {
        Iterable iterable;
        synchronized (this.lock) {
            // Counts the calls to closeAll; it is incremented under the same lock that guards the
            // clearing of the map.
            this.generation += (long) 1;
            Collection values = this.entries.values();
            Intrinsics.e("<get-values>(...)", values);
            // The values are passed to g6.l_2.c0 before the map is cleared, and the loop below
            // runs on that result outside the lock.
            iterable = g6.l_2.c0((Iterable) values);
            this.entries.clear();
        }
        for (Attachment attachment : (Iterable<Attachment>) iterable) {
            attachment.close();
        }
    }

    public final Object loadFromUri(Uri uri, UriLoadContinuation continuation) {
        l7.e_2 dispatcher = e7.h0_2.a;
        return e7.x_2.A(l7.d_2.c, new RemoteOpContinuation(this, uri, null), continuation);
    }

    // Forgets every granted document (an identity switch); the same as closeAll.
    public final void clear() {
        closeAll();
    }

    public final void closeEntry(String str) {
        Attachment attachment;
        synchronized (this.lock) {
            // remove returns null for an unknown key or for an entry already removed, which makes
            // a repeated call a no-op.
            attachment = (Attachment) this.entries.remove(str);
        }
        if (attachment != null) {
            attachment.close();
        }
    }
}
