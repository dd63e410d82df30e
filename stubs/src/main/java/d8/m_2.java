package d8;

import java.io.IOException;
import okio.BufferedSink;

/** okio.BufferedSink under its minified name: wraps the real sink; write(bytes) writes them. */
public final class m_2 implements w0.Real {
    public final BufferedSink sink;

    public m_2(BufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public Object real() {
        return sink;
    }

    public m_2 write(byte[] source) {
        try {
            sink.write(source);
        } catch (IOException e) {
            throw m_2.<RuntimeException>rethrow(e);
        }
        return this;
    }

    // The sink's IOException reaches RequestBody.writeTo's caller unchanged.
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
