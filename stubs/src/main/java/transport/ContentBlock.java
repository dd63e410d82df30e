package transport;

import java.io.IOException;
import java.io.InputStream;
import okio.Buffer;
import okio.Okio;
import okio.Timeout;

/**
 * The reading side of a host's connection as an okio.Source under another name: reads the input
 * stream, at most limit bytes (-1 for no limit); closing closes the stream when closeStream is set.
 */
public final class ContentBlock implements stream.Source, w0.Real {
    public final Object host;
    public final okio.Source source;
    public final boolean closeStream;
    private long remaining;

    public ContentBlock(Object host, Object input, long limit, boolean closeStream) {
        this.host = host;
        this.source = Okio.source((InputStream) input);
        this.remaining = limit;
        this.closeStream = closeStream;
    }

    @Override
    public Object real() {
        return source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (remaining == 0L) {
            return -1L;
        }
        long read = source.read(sink, remaining < 0L ? byteCount : Math.min(byteCount, remaining));
        if (read > 0L && remaining > 0L) {
            remaining -= read;
        }
        return read;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closeStream) {
            source.close();
        }
    }
}
