package transport;

import java.io.IOException;
import java.io.OutputStream;
import okio.Buffer;
import okio.Okio;
import okio.Timeout;

/**
 * The writing side of a host's connection as an okio.Sink under another name: writes the output
 * stream, at most limit bytes (-1 for no limit); closing closes the stream when closeStream is set.
 */
public final class StreamTransformer implements stream.Transformer, w0.Real {
    public final Object host;
    public final okio.Sink sink;
    public final boolean closeStream;
    private long remaining;

    public StreamTransformer(Object host, Object output, long limit, boolean closeStream) {
        this.host = host;
        this.sink = Okio.sink((OutputStream) output);
        this.remaining = limit;
        this.closeStream = closeStream;
    }

    @Override
    public Object real() {
        return sink;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (remaining >= 0L) {
            if (byteCount > remaining) {
                throw new IOException("expected " + remaining + " bytes but received " + byteCount);
            }
            remaining -= byteCount;
        }
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closeStream) {
            sink.close();
        }
    }
}
