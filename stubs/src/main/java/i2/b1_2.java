package i2;

import androidx.compose.ui.platform.UriHandler;

/** androidx.compose.ui.platform.UriHandler under its minified name: a(uri) is openUri(uri). */
public interface b1_2 extends UriHandler {
    /** openUri(uri) */
    default void a(String uri) {
        openUri(uri);
    }

    static b1_2 of(UriHandler handler) {
        return handler instanceof b1_2 ? (b1_2) handler : new Wrapped(handler);
    }

    final class Wrapped implements b1_2, w0.Real {
        public final UriHandler real;

        Wrapped(UriHandler real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public void openUri(String uri) {
            real.openUri(uri);
        }
    }
}
