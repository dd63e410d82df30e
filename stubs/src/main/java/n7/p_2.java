package n7;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl under its minified name: wraps the real URL; d is its host. */
public class p_2 implements w0.Real {
    public final HttpUrl url;
    public final String d;

    public p_2(HttpUrl url) {
        this.url = url;
        this.d = url.host();
    }

    @Override
    public Object real() {
        return url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
