/*
 * Packs many small single-argument conversions into one function object whose behaviour is fixed
 * by the mode given at construction; e is the only entry point, and the object itself holds
 * nothing but that mode. The branches turn hosts, messages and approvals into labels or keys,
 * replace one field of a draft, stop animated images, restore an OutboxState from saved JSON, run
 * callbacks, and convert between m.l_2 or m.m_2 values and packed 64-bit pairs. Any mode outside
 * 0–28 falls to the final int-size branch.
 */
package app.agent2;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class MappingFunction implements t6.c_2 {
    /**
     * Chosen once at construction; each call to e dispatches on it.
     */
    public final int mode;

    public MappingFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    RemoteHost remoteHost = (RemoteHost) obj;
                    u6.j_2.f("host", remoteHost);
                    // The suffix is appended only for offline hosts; online hosts get an empty
                    // string, so their label is just the name.
                    return ComposeRuntime.join(remoteHost.name, remoteHost.online ? "" : " · 离线");
                }
            case 1:
                {
                    RemoteHost remoteHost = (RemoteHost) obj;
                    u6.j_2.f("it", remoteHost);
                    return AgentScreensKt.describePlatform(remoteHost.platform, remoteHost.distribution);
                }
            case 2:
                {
                    JSONObject message = (JSONObject) obj;
                    u6.j_2.f("it", message);
                    // An object without an id yields the bare prefix, because optString falls back
                    // to "". Messages and approvals use different prefixes, so the same id from
                    // each kind gives two different keys.
                    return ComposeRuntime.concat("message:", AgentScreensKt.optString("id", "", message));
                }
            case 3:
                {
                    JSONObject approval = (JSONObject) obj;
                    u6.j_2.f("it", approval);
                    return ComposeRuntime.concat("approval:", AgentScreensKt.optString("id", "", approval));
                }
            case 4:
                {
                    RemoteDraft remoteDraft = (RemoteDraft) obj;
                    u6.j_2.f("it", remoteDraft);
                    // copy$default with mask 5 (binary 101) keeps the draft's own first and third
                    // fields, so the null and 0L placeholders are ignored; only the second field
                    // is replaced, with g6.q_2.a.
                    return RemoteDraft.copy$default(remoteDraft, null, g6.q_2.a, 0L, 5);
                }
            case 5:
                {
                    ImageView imageView = (ImageView) obj;
                    u6.j_2.f("it", imageView);
                    Drawable drawable = imageView.getDrawable();
                    // instanceof is false for a null drawable, so views with no drawable or a
                    // static one are left untouched.
                    if (drawable instanceof AnimatedImageDrawable) {
                        ((AnimatedImageDrawable) drawable).stop();
                    }
                    return f6.n_2.a;
                }
            case 6:
                {
                    p2.k_2 semantics = (p2.k_2) obj;
                    u6.j_2.f("$this$semantics", semantics);
                    p2.v_2.e(semantics, p2.g_2.d);
                    return f6.n_2.a;
                }
            case 7:
                {
                    String saved = (String) obj;
                    u6.j_2.f("saved", saved);
                    // A fresh OutboxState is filled through its attempted and items collections.
                    // Both are cleared again if any step throws, so a bad save gives an empty
                    // outbox rather than a partial one.
                    OutboxState outbox = new OutboxState();
                    LinkedHashSet attempted = outbox.attempted;
                    g1.r_2 items = outbox.items;
                    try {
                        JSONObject jsonObject = new JSONObject(saved);
                        Iterator iterator = g6.l_2.Z(5,
                                AgentScreensKt.toJsonObjectList(jsonObject.optJSONArray("items"))).iterator();
                        while (iterator.hasNext()) {
                            items.add(TicketSupport.fromJson((JSONObject) iterator.next()));
                        }
                        JSONArray attemptedArray = jsonObject.optJSONArray("attempted");
                        // A missing attempted array counts as empty rather than failing, so a save
                        // holding only items still loads those items.
                        if (attemptedArray == null) {
                            attemptedArray = new JSONArray();
                        }
                        int length = attemptedArray.length();
                        for (int index = 0; index < length; index++) {
                            // The round trip through UUID.fromString and back stores each id in
                            // canonical lowercase form. Any entry that is not a UUID throws
                            // IllegalArgumentException, which the catch turns into an empty
                            // outbox.
                            attempted.add(UUID.fromString(attemptedArray.getString(index)).toString());
                        }
                    } catch (Exception e) {
                        items.clear();
                        attempted.clear();
                    }
                    return outbox;
                }
            case 8:
                {
                    j6.f_2 element = (j6.f_2) obj;
                    // Returns null for anything that is not an e7.q_2, including null.
                    return element instanceof e7.q_2 ? (e7.q_2) element : null;
                }
            case 9:
                {
                    Map map = (Map) obj;
                    return new f1.e_2(map);
                }
            case 10:
                return obj;
            case 11:
                // Calls every listener in g1.o_2.i with the argument, in index order, while the
                // g1.o_2.c lock is held.
                synchronized (g1.o_2.c) {
                    Object observers = g1.o_2.i;
                    int size = ((Collection) observers).size();
                    for (int index = 0; index < size; index++) {
                        ((t6.c_2) ((List) observers).get(index)).e(obj);
                    }
                }
                return f6.n_2.a;
            case 12:
                {
                    // Modes 12 and 13 accept their argument but act on nothing and simply return
                    // f6.n_2.a.
                    g1.m_2 snapshot = (g1.m_2) obj;
                    MappingFunction observer = g1.o_2.a;
                    return f6.n_2.a;
                }
            case 13:
                {
                    m.i_2 body = (m.i_2) obj;
                    return f6.n_2.a;
                }
            // Runs the given t6.a_2 through a() and discards its result.
            case 14:
                {
                    ((t6.a_2) obj).a();
                    return f6.n_2.a;
                }
            case 15:
                {
                    float floatValue = (Float) obj;
                    return new m.l_2(floatValue);
                }
            case 16:
                {
                    int intValue = (Integer) obj;
                    return new m.l_2(intValue);
                }
            case 17:
                // The float is truncated toward zero: 2.9 gives 2 and -2.9 gives -2.
                return (int) ((m.l_2) obj).a;
            case 18:
                {
                    e3.f_2 dp = (e3.f_2) obj;
                    return new m.l_2(dp.a);
                }
            case 19:
                {
                    float value = ((m.l_2) obj).a;
                    return new e3.f_2(value);
                }
            case 20:
                {
                    e3.g_2 packed = (e3.g_2) obj;
                    // The high 32 bits hold the raw bits of the first float and the low 32 bits
                    // those of the second; the mask isolates the low half before conversion.
                    return new m.m_2(Float.intBitsToFloat((int) (packed.a >> 32)),
                            Float.intBitsToFloat((int) (packed.a & 0xffffffffL)));
                }
            case 21:
                {
                    m.m_2 vector = (m.m_2) obj;
                    float first = vector.a;
                    float second = vector.b;
                    // The mask is needed because a negative int widens with sign extension.
                    // Without it, the raw bits of -1.0f, 0xBF800000, would fill the high half with
                    // ones and destroy the first float. This layout is the exact inverse of mode
                    // 20.
                    long packed = (long) Float.floatToRawIntBits(first) << 32
                            | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new e3.g_2(packed);
                }
            case 22:
                {
                    // Modes 22–25 use the same float-bit layout as modes 20 and 21, here for
                    // o1.e_2 and below for o1.b_2.
                    o1.e_2 offset = (o1.e_2) obj;
                    return new m.m_2(Float.intBitsToFloat((int) (offset.a >> 32)),
                            Float.intBitsToFloat((int) (offset.a & 0xffffffffL)));
                }
            case 23:
                {
                    m.m_2 vector = (m.m_2) obj;
                    float first = vector.a;
                    float second = vector.b;
                    long packed = (long) Float.floatToRawIntBits(first) << 32
                            | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new o1.e_2(packed);
                }
            case 24:
                {
                    o1.b_2 packedValue = (o1.b_2) obj;
                    return new m.m_2(Float.intBitsToFloat((int) (packedValue.a >> 32)),
                            Float.intBitsToFloat((int) (packedValue.a & 0xffffffffL)));
                }
            case 25:
                {
                    m.m_2 vector = (m.m_2) obj;
                    float first = vector.a;
                    float second = vector.b;
                    long packed = (long) Float.floatToRawIntBits(first) << 32
                            | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new o1.b_2(packed);
                }
            case 26:
                {
                    e3.j_2 intOffset = (e3.j_2) obj;
                    long packed = intOffset.a;
                    // Here the halves are signed ints rather than float bits. A packed value of
                    // 0x00000003FFFFFFFF gives (3, -1), because the low half cast to int turns
                    // 0xFFFFFFFF into -1.
                    return new m.m_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
            case 27:
                {
                    m.m_2 vector = (m.m_2) obj;
                    // Math.round rounds half up, so 2.5 becomes 3 and -2.5 becomes -2; the mask
                    // stops a negative second value from spilling into the first.
                    long packed = (long) Math.round(vector.a) << 32 | Math.round(vector.b) & 0xffffffffL;
                    return new e3.j_2(packed);
                }
            case 28:
                {
                    e3.l_2 intSize = (e3.l_2) obj;
                    long packed = intSize.a;
                    return new m.m_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
            default:
                {
                    m.m_2 vector = (m.m_2) obj;
                    int roundedWidth = Math.round(vector.a);
                    // Rounded values below zero are clamped to 0, so (-3.7, 4.2) packs as width 0
                    // and height 4.
                    int width = roundedWidth < 0 ? 0 : roundedWidth;
                    int roundedHeight = Math.round(vector.b);
                    int height = roundedHeight >= 0 ? roundedHeight : 0;
                    return new e3.l_2((long) width << 32 | height & 0xffffffffL);
                }
        }
    }
}
