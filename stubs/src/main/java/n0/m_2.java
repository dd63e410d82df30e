package n0;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;

/**
 * A text node's TextSubstitutionValue under its minified name, over a real one: a the original
 * text, b_4 the substitution, c whether the substitution is shown.
 */
public final class m_2 implements w0.Real {
    public final TextAnnotatedStringNode.TextSubstitutionValue value;
    public final s2.g_2 a;
    public final s2.g_2 b_4;
    public final boolean c;

    /**
     * b_4 and c are copied once, so later changes to the real value do not show here.
     */
    public m_2(TextAnnotatedStringNode.TextSubstitutionValue value) {
        this.value = value;
        this.a = new s2.g_2(value.getOriginal());
        this.b_4 = new s2.g_2(value.getSubstitution());
        this.c = value.isShowingSubstitution();
    }

    @Override
    public Object real() {
        return value;
    }
}
