package functions;

/** kotlin.jvm.functions.Function2 under another name, implemented through invoke. */
public interface Lambda2 extends t6.Function2 {
}
