/*
 * Adds only a semantics node to a modifier, converting between the two Modifier types through
 * i1.r_2. Despite the method's name, no click handling is attached here.
 */
package interaction;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Compose's SemanticsModifierKt under a second name: clickable is semantics(mergeDescendants, properties). */
public final class Clickable {
    private Clickable() {
    }

    public static ui.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean mergeDescendants,
            kotlin.jvm.functions.Function1 properties) {
        return i1.r_2.of(SemanticsModifierKt.semantics(i1.r_2.unwrap(modifier), mergeDescendants, properties));
    }
}
