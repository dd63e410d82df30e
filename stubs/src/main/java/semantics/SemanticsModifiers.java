package semantics;

import androidx.compose.ui.Modifier;

/** SemanticsModifierKt under a second name. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** modifier.semantics(mergeDescendants, properties) */
    public static i1.r_2 semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return p2.m_2.a(modifier, mergeDescendants, properties);
    }
}
