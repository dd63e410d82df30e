package app.agent2;

public final class ApiException extends Exception {
    public final int code;
    public final String detail;
    public final Integer retryAfter;
    public final boolean retryable;
    public final boolean fatal;

    // Set bits in defaults replace the matching argument with its default value.
    public ApiException(int code, String message, String detail, Integer retryAfter, boolean retryable, boolean fatal, int defaults) {
        // getMessage() returns detail, so the message argument has no effect on it.
        super(detail);
        // Bits: 1 zeroes code, 8 nulls retryAfter, 0x10 clears retryable and 0x20 clears fatal.
        // Example: defaults = 0x18 keeps code and fatal but drops retryAfter and retryable.
        this.code = (defaults & 1) != 0 ? 0 : code;
        this.detail = detail;
        this.retryAfter = (defaults & 8) != 0 ? null : retryAfter;
        this.retryable = (defaults & 0x10) != 0 ? false : retryable;
        this.fatal = (defaults & 0x20) != 0 ? false : fatal;
    }

    public final boolean isFatal() {
        return this.fatal;
    }
}
