/*
 * Sends a fixed byte array as a JSON body: the length is the array length, the media type is JSON
 * in UTF-8, and d writes the whole array to the sink.
 */
package app.agent2;

public final class JsonRequestBody2 extends n7.v_2 {
    public final byte[] content;

    public JsonRequestBody2(byte[] bArr) {
        this.content = bArr;
    }

    @Override
    public final long a() {
        return this.content.length;
    }

    @Override
    public final n7.r_2 b() {
        c7.g_2 pattern = n7.r_2.d;
        return h5.g_2.p("application/json; charset=utf-8");
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void d(d8.m_2 sink) {
        sink.write(this.content);
    }
}
