package lambdas;

/** ComposableLambdaImpl under a second name (values are e1.e_2). */
public interface ComposableBlock extends functions.Callback2 {
}
