package n7;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * okhttp3.RequestBody under its minified name: a(), b(), c() and d(sink) are contentLength,
 * contentType, isOneShot and writeTo; the real methods hand on to them.
 */
public abstract class v_2 extends RequestBody {
    public abstract long a();

    public abstract r_2 b();

    public boolean c() {
        return false;
    }

    public abstract void d(d8.m_2 sink);

    @Override
    public long contentLength() throws IOException {
        return a();
    }

    @Override
    public MediaType contentType() {
        r_2 type = b();
        return type == null ? null : type.mediaType;
    }

    @Override
    public boolean isOneShot() {
        return c();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        d(new d8.m_2(sink));
    }
}
