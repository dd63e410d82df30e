package b2;

/** The bounds source the code hands a bring-into-view responder, under its minified name. */
public interface d_2 extends kotlin.jvm.functions.Function0 {
}
