package y7;

/** kotlin.Result's published helpers, which Kotlin code outside the standard library cannot name, reached from Java. */
final class Results {
    private Results() {
    }

    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
