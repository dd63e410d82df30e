package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import w0.Real;

/**
 * RememberSaveableKt (and the saveable facades R8 merged with it) under its minified name:
 * rememberSaveable, Saver() and rememberSaveableStateHolder.
 */
public final class l_2 {
    // The $default bits of rememberSaveable(inputs, saver, key, init): saver and key defaulted,
    // or key alone.
    private static final int SAVER_AND_KEY_DEFAULT = 0b110;
    private static final int KEY_DEFAULT = 0b100;

    private l_2() {
    }

    /** rememberSaveable(*inputs, init): the auto saver and the position's key. */
    public static Object e(Object[] inputs, Object init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, null, null, (Function0<Object>) init, composer,
                changed, SAVER_AND_KEY_DEFAULT);
    }

    /** rememberSaveable(*inputs, saver, init) */
    public static Object c(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) Real.of(saver), null,
                (Function0<Object>) init, composer, changed, KEY_DEFAULT);
    }

    /** Saver(save, restore) */
    public static b2.x_2 b(Object save, Object restore) {
        return new b2.x_2(SaverKt.Saver((Function2) save, (Function1) restore));
    }

    /** rememberSaveableStateHolder() */
    public static e_2 f(Composer composer) {
        return e_2.of(SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0));
    }
}
