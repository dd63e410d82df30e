/*
 * Callback that converts its argument and passes the result to the wrapped next callback, with
 * selector choosing the conversion. Selectors 0 to 4 forward a derived value and return f6.n_2.a.
 * Selector 5 and the default instead return whatever next returns.
 */
package app.agent2;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONObject;
import t6.c_2;
import u6.j_2;

public final class MappedCallback implements c_2 {

    public final int selector;

    public final c_2 next;

    public MappedCallback(c_2 callback, int selector) {
        this.selector = selector;
        this.next = callback;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.selector) {
            case 0:
                JSONObject json = (JSONObject) obj;
                c_2 callback = this.next;
                j_2.c(json);
                // The row is forwarded only when c7.i_2.a0 is false for its id; otherwise null is
                // passed on.
                callback.e(c7.i_2.a0(AgentScreensKt.getId(json)) ? null : json);
                return f6.n_2.a;
            case 1:
                c_2 labelCallback = this.next;
                String label = (String) obj;
                j_2.f("label", label);
                // Reverse lookup: the first methodLabels entry whose value equals the label
                // supplies the key to forward. No match, or a null key, sends an empty string.
                Iterator it = ((Iterable) ((Map) PaymentHistory.methodLabels).entrySet()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (j_2.b(((Map.Entry) obj).getValue(), label)) {
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) obj;
                String key = entry != null ? (String) entry.getKey() : null;
                labelCallback.e(key == null ? "" : key);
                return f6.n_2.a;
            case 2:
                c_2 titleCallback = this.next;
                String title = (String) obj;
                j_2.f("title", title);
                // Same reverse lookup over statusLabels, except that a label with no match throws
                // NoSuchElementException.
                Set entries = StoreScreens.statusLabels.entrySet();
                j_2.e("<get-entries>(...)", entries);
                for (Map.Entry statusEntry : (Set<Map.Entry>) entries) {
                    if (j_2.b(statusEntry.getValue(), title)) {
                        Object statusKey = statusEntry.getKey();
                        j_2.e("<get-key>(...)", statusKey);
                        titleCallback.e(statusKey);
                        return f6.n_2.a;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 3:
                JSONObject row = (JSONObject) obj;
                c_2 idCallback = this.next;
                // A null row or a null id both forward an empty string, so next never receives
                // null.
                String id = row != null ? AgentScreensKt.getId(row) : null;
                idCallback.e(id == null ? "" : id);
                return f6.n_2.a;
            case 4:
                this.next.e(w6.a_2.r((Float) obj));
                return f6.n_2.a;
            case 5:
                g1.g_2 snapshot = (g1.g_2) this.next.e((g1.m_2) obj);
                // Updates g1.o_2.d while holding the g1.o_2.c lock, then returns the value next
                // produced.
                Object lock = g1.o_2.c;
                synchronized (lock) {
                    g1.o_2.d = g1.o_2.d.e(snapshot.g());
                }
                return snapshot;
            default:
                c_2 valueCallback = this.next;
                ((Long) obj).longValue();
                return valueCallback.e(obj);
        }
    }
}
