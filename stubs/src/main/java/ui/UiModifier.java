package ui;

/** androidx.compose.ui.Modifier under a second name the code gives it; every i1.r_2 is one. */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
