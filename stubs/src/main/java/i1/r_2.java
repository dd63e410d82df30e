package i1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.Modifier under its minified name. Values are real modifiers: a real one
 * that is not an r_2 is wrapped by of(), and the wrapper hands every call to it.
 */
public interface r_2 extends Modifier, i1.Modifier, ui.Modifier, ui.UiModifier, app.ui.Modifier, uimodifier.ElementModifier {
    /** then(other) */
    default r_2 d(Modifier other) {
        return of(then(other));
    }

    static r_2 of(Modifier modifier) {
        if (modifier == Modifier.Companion) {
            return o_2.a;
        }
        return modifier instanceof r_2 ? (r_2) modifier : new Wrapped(modifier);
    }

    /** The real modifier behind a value (the value itself when it is not a wrapper). */
    static Modifier unwrap(Modifier modifier) {
        return modifier instanceof w0.Real ? (Modifier) ((w0.Real) modifier).real() : modifier;
    }

    final class Wrapped implements r_2, w0.Real {
        public final Modifier real;

        Wrapped(Modifier real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return real.then(unwrap(other));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Modifier && real.equals(unwrap((Modifier) other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
