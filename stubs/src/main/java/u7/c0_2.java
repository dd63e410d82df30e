package u7;

import okhttp3.internal.http2.Settings;

/** okhttp3.internal.http2.Settings under its minified name: b(other) is merge, a() the initial window size. */
public final class c0_2 implements w0.Real {
    public final Settings settings;

    public c0_2() {
        this(new Settings());
    }

    public c0_2(Settings settings) {
        this.settings = settings;
    }

    @Override
    public Object real() {
        return settings;
    }

    public void b(c0_2 other) {
        settings.merge(other.settings);
    }

    public int a() {
        return settings.getInitialWindowSize();
    }
}
