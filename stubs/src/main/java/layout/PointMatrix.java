package layout;

/** androidx.compose.ui.layout.LayoutCoordinates under a second name the code gives it (f2.w_2 is one). */
public interface PointMatrix {
    /** isAttached */
    boolean isReady();
}
