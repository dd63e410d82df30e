package hashing;

/**
 * The minifier's outline of a step of a data class's hashCode: adds a field's hash to the running
 * value, then multiplies by the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixBoolean(int running, int factor, boolean value) {
        return (running + Boolean.hashCode(value)) * factor;
    }

    public static int mixString(int running, int factor, String value) {
        return (running + value.hashCode()) * factor;
    }

    public static int mixLong(int running, int factor, long value) {
        return (running + Long.hashCode(value)) * factor;
    }
}
