package functions;

/** kotlin.jvm.functions.Function0 under another name, called by its minified a(); t6.a_2 values are of it. */
public interface Fn0 extends Lambda0 {
    /** invoke() */
    Object a();
}
