package d0;

/**
 * The key input's switch map under its minified name: for each KeyCommand ordinal, the case of the
 * key input's command switch (the library's own mapping: copy 1, paste 2, cut 3, the moves, the
 * deletions, new line 26, tab 27, the selections, deselect 45, undo 46, redo 47, palette 48).
 */
public final class a2_2 {
    public static final int[] $SwitchMap$d0$c1_2 = {4, 5, 7, 6, 9, 8, 14, 15, 16, 17, 10, 11, 12, 13, 18, 19, 1, 2, 3, 20, 21, 22, 23, 24, 25, 28, 29, 30, 39, 40, 41, 42, 43, 44, 31, 32, 34, 33, 35, 36, 37, 38, 45, 26, 27, 46, 47, 48};

    private a2_2() {
    }
}
