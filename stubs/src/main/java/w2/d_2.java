package w2;

/**
 * FontFamily.Resolver under its minified name. The real interface is sealed, so values are
 * wrappers (e_2) of the real resolver; real() gives it back.
 */
public interface d_2 extends w0.Real {
}
