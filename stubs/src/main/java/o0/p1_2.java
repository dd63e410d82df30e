package o0;

/** The switch map javac made for d0.x0_2 in the text field's magnifier: cursor 1, selection start 2, selection end 3. */
public final class p1_2 {
    public static final int[] $SwitchMap$d0$x0_2 = new int[d0.x0_2.values().length];

    static {
        $SwitchMap$d0$x0_2[d0.x0_2.Cursor.ordinal()] = 1;
        $SwitchMap$d0$x0_2[d0.x0_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$d0$x0_2[d0.x0_2.SelectionEnd.ordinal()] = 3;
    }

    private p1_2() {
    }
}
