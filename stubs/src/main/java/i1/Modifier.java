package i1;

/** androidx.compose.ui.Modifier under a second name the code gives it; every i1.r_2 is one. */
public interface Modifier extends androidx.compose.ui.Modifier {
}
