package n7;

/** PLACEHOLDER (owned by another helper): OkHttp's MediaType under its minified name, over the real one. */
public final class r_2 implements w0.Real {
    public final okhttp3.MediaType real;

    public r_2(okhttp3.MediaType real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
