package u7;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Reader;

/**
 * okhttp3.internal.http2.Http2Reader under its minified name: b(requireSettings, handler) is
 * nextFrame; the handler must be an Http2Reader.Handler.
 */
public final class u_2 implements Closeable, w0.Real {
    public final Http2Reader reader;

    public u_2(Http2Reader reader) {
        this.reader = reader;
    }

    @Override
    public Object real() {
        return reader;
    }

    public boolean b(boolean requireSettings, Object handler) throws IOException {
        return reader.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
