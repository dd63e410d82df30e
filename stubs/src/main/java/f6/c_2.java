package f6;

/** kotlin.Function (the super-interface of every function type) under its minified name. */
public interface c_2<R> extends app.core.Function<R> {
}
