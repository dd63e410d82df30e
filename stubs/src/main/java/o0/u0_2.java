package o0;

/** The switch map javac made for d0.x0_2 in the selection container's magnifier: selection start 1, selection end 2, cursor 3. */
public final class u0_2 {
    public static final int[] $SwitchMap$d0$x0_2 = new int[d0.x0_2.values().length];

    static {
        $SwitchMap$d0$x0_2[d0.x0_2.SelectionStart.ordinal()] = 1;
        $SwitchMap$d0$x0_2[d0.x0_2.SelectionEnd.ordinal()] = 2;
        $SwitchMap$d0$x0_2[d0.x0_2.Cursor.ordinal()] = 3;
    }

    private u0_2() {
    }
}
