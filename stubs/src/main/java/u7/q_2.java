package u7;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Http2Writer;

/**
 * okhttp3.internal.http2.Http2Connection under its minified name: wraps the real connection. a is
 * its listener, b its streams (a live view), c its name, m its settings-listener queue, u its peer
 * settings as read when wrapped, z its writer; b(connectionCode, streamCode, cause) is close.
 */
public final class q_2 implements w0.Real {
    public final Http2Connection connection;
    public final Listener a;
    /**
     * Unlike OkHttp's own stream map, this view cannot be changed, since put() and removal through
     * its iterator throw. Each read also wraps the stream in a new y_2, so the same stream never
     * comes back as the same object.
     */
    public final Map<Integer, y_2> b;
    public final String c;
    public final TaskQueue m;
    /**
     * Assigning u changes only this field. The real connection keeps its own peerSettings, which
     * OkHttp replaces as new settings arrive, so u can fall behind it.
     */
    public c0_2 u;
    public final Writer z;

    public q_2(Http2Connection connection) {
        this.connection = connection;
        this.a = new Listener(connection.getListener$okhttp());
        this.b = new Streams(connection.getStreams$okhttp());
        this.c = connection.getConnectionName$okhttp();
        this.m = settingsListenerQueue(connection);
        this.u = new c0_2(connection.getPeerSettings());
        this.z = new Writer(connection.getWriter());
    }

    @Override
    public Object real() {
        return connection;
    }

    // The queue is a private field of the real connection (its accessor is synthetic).
    private static TaskQueue settingsListenerQueue(Http2Connection connection) {
        try {
            java.lang.reflect.Field field = Http2Connection.class.getDeclaredField("settingsListenerQueue");
            field.setAccessible(true);
            return (TaskQueue) field.get(connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void b(b_2 connectionCode, b_2 streamCode, IOException cause) {
        connection.close$okhttp(connectionCode.code, streamCode.code, cause);
    }

    /** Http2Connection.Listener: b(stream) is onStream, a(connection, settings) onSettings. */
    public static final class Listener implements w0.Real {
        public final Http2Connection.Listener listener;

        public Listener(Http2Connection.Listener listener) {
            this.listener = listener;
        }

        @Override
        public Object real() {
            return listener;
        }

        public void b(y_2 stream) throws IOException {
            listener.onStream(stream.stream);
        }

        public void a(q_2 connection, c0_2 settings) {
            listener.onSettings(connection.connection, settings.settings);
        }
    }

    /** Http2Writer: b(settings) is applyAndAckSettings. */
    public static final class Writer implements w0.Real {
        public final Http2Writer writer;

        public Writer(Http2Writer writer) {
            this.writer = writer;
        }

        @Override
        public Object real() {
            return writer;
        }

        public void b(c0_2 settings) throws IOException {
            writer.applyAndAckSettings(settings.settings);
        }
    }

    /** The connection's streams, each seen as a y_2. */
    private static final class Streams extends AbstractMap<Integer, y_2> {
        private final Map<Integer, Http2Stream> streams;

        Streams(Map<Integer, Http2Stream> streams) {
            this.streams = streams;
        }

        @Override
        public Set<Map.Entry<Integer, y_2>> entrySet() {
            return new AbstractSet<Map.Entry<Integer, y_2>>() {
                @Override
                public Iterator<Map.Entry<Integer, y_2>> iterator() {
                    Iterator<Map.Entry<Integer, Http2Stream>> entries = streams.entrySet().iterator();
                    return new Iterator<Map.Entry<Integer, y_2>>() {
                        @Override
                        public boolean hasNext() {
                            return entries.hasNext();
                        }

                        @Override
                        public Map.Entry<Integer, y_2> next() {
                            Map.Entry<Integer, Http2Stream> entry = entries.next();
                            return new SimpleImmutableEntry<>(entry.getKey(), new y_2(entry.getValue()));
                        }
                    };
                }

                @Override
                public int size() {
                    return streams.size();
                }
            };
        }
    }
}
