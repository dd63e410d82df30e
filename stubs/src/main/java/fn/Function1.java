package fn;

/** kotlin.jvm.functions.Function1 under another name, implemented through invoke. */
public interface Function1 extends t6.Function1 {
}
