package functions;

/** PLACEHOLDER (owned by another helper): kotlin.jvm.functions.Function2 under a second name. */
public interface Callback2 extends kotlin.jvm.functions.Function2 {
}
