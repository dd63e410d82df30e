package uimodifier;

/** androidx.compose.ui.Modifier under a second name the code gives it; every i1.r_2 is one. */
public interface ElementModifier extends androidx.compose.ui.Modifier {
}
