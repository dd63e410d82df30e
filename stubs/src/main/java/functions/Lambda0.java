package functions;

/** kotlin.jvm.functions.Function0 under another name; t6.a_2 values are of it. */
public interface Lambda0 extends functions.Function0 {
}
