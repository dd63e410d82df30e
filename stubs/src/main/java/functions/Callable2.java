package functions;

/** kotlin.jvm.functions.Function2 under another name, implemented through invoke; its values are t6.e_2. */
public interface Callable2 extends t6.e_2 {
}
