package androidx.compose.ui.input.pointer;

/** PointerIcon under its minified name. */
public interface s_2 extends PointerIcon {
}
