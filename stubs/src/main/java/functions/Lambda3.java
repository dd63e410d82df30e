package functions;

/** kotlin.jvm.functions.Function3 under another name; t6.f_2 values are of it. */
public interface Lambda3 extends functions.Callable3 {
}
