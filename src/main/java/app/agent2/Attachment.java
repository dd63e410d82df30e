/*
 * Holds one attachment's URI, name and media type together with a discard flag and a concurrent
 * set of Closeable streams opened for it. discard(), and close() which only delegates to it, sets
 * the flag first, then closes every stream taken from the set while ignoring close failures, and
 * finally empties the set.
 */
package app.agent2;

import android.net.Uri;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Attachment {
    public final Uri uri;
    public final String name;
    public final String mediaType;
    public final AtomicBoolean discarded;
    public final ConcurrentHashMap.KeySetView streams;

    public Attachment(Uri uri, String name, String mediaType) {
        this.uri = uri;
        this.name = name;
        this.mediaType = mediaType;
        discarded = new AtomicBoolean();
        streams = ConcurrentHashMap.newKeySet();
    }

    public final void discard() {
        discarded.set(true);
        ConcurrentHashMap.KeySetView streams = this.streams;
        for (Closeable closeable : (List<Closeable>) g6.l_2.c0(streams)) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // close failures are ignored
            }
        }
        // Clearing after the loop drops the closed streams, so a second discard with no newly
        // added streams closes nothing.
        streams.clear();
    }

    /** What the registry calls when it lets the attachment go: discard(). */
    public final void close() {
        discard();
    }
}
