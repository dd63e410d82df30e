package o0;

/** Foundation's Selection under its minified name: a the start anchor, b the end anchor, c whether the handles crossed. */
public abstract class x_2 {
    public w_2 a;
    public w_2 b;
    public boolean c;
}
