/*
 * Pairs an event string with a data string, both final, with value equality: equals compares event
 * and then data through u6.j_2.b.
 */
package app.agent2;

public final class SseFrame {

    public final String event;
    public final String data;

    public SseFrame(String event, String data) {
        u6.j_2.f("event", event);
        this.event = event;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SseFrame)) {
            return false;
        }
        SseFrame sseFrame = (SseFrame) obj;
        if (!u6.j_2.b(this.event, sseFrame.event)) {
            return false;
        }
        return u6.j_2.b(this.data, sseFrame.data);
    }

    public final int hashCode() {
        // event's hash is multiplied by 31 before data's hash is added, the same field order
        // equals uses.
        return this.data.hashCode() + (this.event.hashCode() * 31);
    }

    public final String toString() {
        return "SseFrame(event=" + this.event + ", data=" + this.data + ")";
    }
}
