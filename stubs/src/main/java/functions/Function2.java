package functions;

/** kotlin.jvm.functions.Function2 under another name, implemented through invoke. */
public interface Function2 extends t6.Function2 {
}
