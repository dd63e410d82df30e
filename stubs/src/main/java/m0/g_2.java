package m0;

import java.util.concurrent.atomic.AtomicReference;

/** The text-input session mutex under its minified name: b holds the current session's job. */
public final class g_2 {
    public final AtomicReference b = new AtomicReference(null);
}
