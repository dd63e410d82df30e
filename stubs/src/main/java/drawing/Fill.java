package drawing;

/** androidx.compose.ui.graphics.drawscope.Fill under a second name the code gives it. */
public final class Fill extends r1.g_2 {
    public static final DrawStyle INSTANCE = new Fill();

    private Fill() {
    }
}
