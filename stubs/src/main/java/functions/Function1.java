package functions;

/** kotlin.jvm.functions.Function1 under another name; t6.c_2 values are of it. */
public interface Function1 extends functions.Callable1 {
}
