package i2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/** CompositionLocalsKt under its minified name: the real locals, each seen as the minified holder the code casts to. */
public final class u1_2 {
    /** LocalClipboardManager */
    public static final w0.r2_2 e = local(CompositionLocalsKt.getLocalClipboardManager(),
            real -> new j_2((ClipboardManager) real));
    /** LocalDensity */
    public static final w0.r2_2 h = local(CompositionLocalsKt.getLocalDensity(), real -> new e3.c_2((Density) real));
    /** LocalFocusManager */
    public static final w0.r2_2 i = local(CompositionLocalsKt.getLocalFocusManager(),
            real -> new n1.k_2((FocusManager) real));
    /** LocalFontFamilyResolver */
    public static final w0.r2_2 k = local(CompositionLocalsKt.getLocalFontFamilyResolver(),
            real -> new w2.e_2((FontFamily.Resolver) real));
    /** LocalLayoutDirection */
    public static final w0.r2_2 n = local(CompositionLocalsKt.getLocalLayoutDirection(), e3.m_2::of);
    /** LocalSoftwareKeyboardController (may hold null) */
    public static final w0.r2_2 p = local(CompositionLocalsKt.getLocalSoftwareKeyboardController(),
            real -> new w1_2((SoftwareKeyboardController) real));

    private u1_2() {
    }

    /** A real local whose non-null values the code sees through view. */
    private static w0.r2_2 local(CompositionLocal local, Function1<Object, Object> view) {
        return new w0.r2_2(local, (Function1<Object, Object>) real -> real == null ? null : view.invoke(real));
    }
}
