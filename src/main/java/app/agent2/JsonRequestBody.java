/*
 * Wraps a fixed byte array as an n7.v_2 request body: a() reports the array length, b() the JSON
 * UTF-8 media type, and d() writes the whole array to the sink in one call.
 */
package app.agent2;

public final class JsonRequestBody extends n7.v_2 {
    public final byte[] body;

    public JsonRequestBody(byte[] body) {
        this.body = body;
    }

    @Override
    public final long a() {
        return this.body.length;
    }

    @Override
    public final n7.r_2 b() {
        c7.g_2 companion = n7.r_2.d;
        return h5.g_2.p("application/json; charset=utf-8");
    }

    @Override
    public final void d(d8.m_2 sink) {
        sink.write(this.body);
    }
}
