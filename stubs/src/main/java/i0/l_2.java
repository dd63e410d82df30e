package i0;

import androidx.compose.runtime.Composer;

/** Foundation's text context menu composable singletons under a minified name: a, the default (empty) content. */
public final class l_2 {
    public static final e1.e_2 a = new e1.e_2(new t6.e_2() {
        @Override
        public Object d(Object composer, Object changed) {
            Composer current = (Composer) composer;
            if ((((Integer) changed) & 3) == 2 && current.getSkipping()) {
                current.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }, false, 1184612245);

    private l_2() {
    }
}
