package u7;

import okhttp3.internal.http2.ErrorCode;

/** okhttp3.internal.http2.ErrorCode under its minified name; real() is the real constant. */
public enum b_2 implements w0.Real {
    /**
     * Only four of OkHttp's ErrorCode values exist here; REFUSED_STREAM and the rest have none.
     */
    NO_ERROR(ErrorCode.NO_ERROR),
    PROTOCOL_ERROR(ErrorCode.PROTOCOL_ERROR),
    INTERNAL_ERROR(ErrorCode.INTERNAL_ERROR),
    CANCEL(ErrorCode.CANCEL);

    public final ErrorCode code;

    b_2(ErrorCode code) {
        this.code = code;
    }

    @Override
    public Object real() {
        return code;
    }
}
