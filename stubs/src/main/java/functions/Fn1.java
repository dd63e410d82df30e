package functions;

/** kotlin.jvm.functions.Function1 under another name; t6.c_2 values are of it. */
public interface Fn1 extends functions.Lambda1 {
}
