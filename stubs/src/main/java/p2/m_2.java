package p2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** SemanticsModifierKt under its minified name. */
public final class m_2 {
    private m_2() {
    }

    /** modifier.semantics(mergeDescendants, properties): the block gets the receiver as a k_2. */
    public static i1.r_2 a(Modifier modifier, boolean mergeDescendants, Object properties) {
        Function1 block = (Function1) properties;
        return i1.r_2.of(SemanticsModifierKt.semantics(i1.r_2.unwrap(modifier), mergeDescendants,
                (SemanticsPropertyReceiver receiver) -> {
                    block.invoke(k_2.of(receiver));
                    return Unit.INSTANCE;
                }));
    }
}
