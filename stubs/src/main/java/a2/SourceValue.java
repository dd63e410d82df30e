package a2;

/** A boxed NestedScrollSource's int value, for this package's Kotlin. */
final class SourceValue {
    private SourceValue() {
    }

    static int of(Object source) {
        return Sources.value(source);
    }
}
