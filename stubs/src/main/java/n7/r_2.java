package n7;

import okhttp3.MediaType;

/**
 * okhttp3.MediaType under its minified name: wraps the real media type. d is the type/subtype
 * pattern of MediaType's companion, as a Regex.
 */
public final class r_2 implements w0.Real {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final c7.g_2 d = new c7.g_2(TOKEN + "/" + TOKEN);

    public final MediaType mediaType;

    public r_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public Object real() {
        return mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
