package r4;

import java.util.ArrayList;

/**
 * Compose runtime's Latch state under its minified name: b is the lock and c the list of waiting
 * continuations (e7.g_2) that opening the latch resumes.
 */
public final class j_2 {
    public final Object b = new Object();
    public Object c = new ArrayList();
}
