package app.network;

/** A typeface resolved while still loading (TypefaceDirtyTrackerLinkedList) under its minified name: d the typeface it had then, next the one before. */
public final class m_2 {
    public final Object d;
    public final m_2 next;

    public m_2(Object result, m_2 next) {
        this.d = ((w0.q2_2) result).getValue();
        this.next = next;
    }
}
