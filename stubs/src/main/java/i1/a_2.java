package i1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/** ComposedModifierKt (materializeModifier, composed) under its minified name. */
public final class a_2 {
    private a_2() {
    }

    /** composer.materializeModifier(modifier) */
    public static r_2 c(Modifier modifier, Composer composer) {
        return r_2.of(ComposedModifierKt.materializeModifier(composer, r_2.unwrap(modifier)));
    }

    /** modifier.composed(factory); the factory gets the modifier as an r_2, as the code casts it. */
    public static r_2 a(Modifier modifier, Function3 factory) {
        return r_2.of(ComposedModifierKt.composed(r_2.unwrap(modifier), InspectableValueKt.getNoInspectorInfo(), new Factory(factory)));
    }

    /** The code's factory seen by the real materializer: real modifiers in, real modifiers out. */
    private static final class Factory implements Function3<Modifier, Composer, Integer, Modifier> {
        private final Function3 factory;

        Factory(Function3 factory) {
            this.factory = factory;
        }

        @Override
        public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
            return r_2.unwrap((Modifier) factory.invoke(r_2.of(modifier), composer, changed));
        }
    }
}
