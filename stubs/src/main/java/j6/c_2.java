package j6;

import kotlin.coroutines.Continuation;

/** PLACEHOLDER (owned by wp1): kotlin.coroutines.Continuation under its minified name; of() shows a real one under it. */
public interface c_2 extends Continuation<Object> {
    static c_2 of(Continuation continuation) {
        throw new UnsupportedOperationException("placeholder");
    }
}
