package drawing;

/** androidx.compose.ui.graphics.drawscope.DrawStyle under a second name (every r1.e_2 is one). */
public interface DrawStyle extends w0.Real {
}
