package functions;

/** kotlin.jvm.functions.Function2 under another name; t6.e_2 values are of it. */
public interface Callback2 extends kotlin.jvm.functions.Function2 {
}
