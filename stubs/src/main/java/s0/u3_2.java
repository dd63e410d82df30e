package s0;

/** material3 menu dimensions under their minified name: a is the menu's vertical margin (dp). */
public final class u3_2 {
    public static final float a = androidx.compose.material3.MenuKt.getMenuVerticalMargin();

    private u3_2() {
    }
}
