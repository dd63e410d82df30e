package input;

/** androidx.compose.ui.unit.Density under a second name. */
public interface Density extends androidx.compose.ui.unit.Density {
}
