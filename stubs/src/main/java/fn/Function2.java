package fn;

/** kotlin.jvm.functions.Function2 under another name; t6.e_2 values are of it. */
public interface Function2 extends functions.Callback2 {
}
