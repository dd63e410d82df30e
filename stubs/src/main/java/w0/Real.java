package w0;

/**
 * A stand-in that wraps a real library object. Where real library code needs the real object
 * (a node setter, a real composable's argument), of() hands it the wrapped one.
 */
public interface Real {
    Object real();

    static Object of(Object value) {
        return value instanceof Real ? ((Real) value).real() : value;
    }
}
