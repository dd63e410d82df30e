package x7;

import okhttp3.internal.platform.Platform;

/** okhttp3.internal.platform.Platform under its minified name: a is the platform; j is log(message, level, t). */
public final class e_2 implements w0.Real {
    public static final e_2 a = new e_2(Platform.Companion.get());

    public final Platform platform;

    public e_2(Platform platform) {
        this.platform = platform;
    }

    @Override
    public Object real() {
        return platform;
    }

    public void j(String message, int level, Throwable t) {
        platform.log(message, level, t);
    }
}
