package functions;

/** kotlin.jvm.functions.Function0 under another name; t6.a_2 values are of it. */
public interface Callback0 extends kotlin.jvm.functions.Function0 {
}
