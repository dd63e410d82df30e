package u7;

import java.io.IOException;
import okhttp3.internal.http2.Http2Stream;

/**
 * okhttp3.internal.http2.Http2Stream under its minified name: wraps the real stream. c(code, e)
 * closes it; h is its write-bytes maximum as read when wrapped.
 */
public final class y_2 implements w0.Real {
    public final Http2Stream stream;
    /**
     * Writing h leaves the stream's writeBytesMaximum unchanged, and h misses later window
     * updates.
     */
    public long h;

    public y_2(Http2Stream stream) {
        this.stream = stream;
        this.h = stream.getWriteBytesMaximum();
    }

    @Override
    public Object real() {
        return stream;
    }

    public void c(b_2 code, IOException cause) throws IOException {
        stream.close(code.code, cause);
    }
}
