package s0;

/** The ripple-alpha provider of a ripple under its minified name: a() gives the current RippleAlpha. */
public interface w2_2 extends t6.a_2 {
}
