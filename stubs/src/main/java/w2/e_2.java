package w2;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.TypefaceResult;

/** The font family resolver (FontFamilyResolverImpl) under its minified name, over the real one. */
public final class e_2 implements d_2 {
    public final FontFamily.Resolver resolver;

    public e_2(FontFamily.Resolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Object real() {
        return resolver;
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): the typeface state, an r_2 when it is final. */
    public Object b(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis) {
        State state = Fonts.resolve(resolver, (FontFamily) w0.Real.of(fontFamily), (FontWeight) w0.Real.of(fontWeight),
                fontStyle, fontSynthesis);
        if (state instanceof TypefaceResult.Immutable) {
            return new r_2((TypefaceResult.Immutable) state);
        }
        return new Loading((TypefaceResult) state);
    }

    /** A typeface still loading: its state, seen as the code's State. */
    static final class Loading implements w0.q2_2, w0.Real {
        final TypefaceResult real;

        Loading(TypefaceResult real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && resolver.equals(((e_2) other).resolver);
    }

    @Override
    public int hashCode() {
        return resolver.hashCode();
    }
}
