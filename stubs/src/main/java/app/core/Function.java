package app.core;

/** kotlin.Function (the super-interface of every function type) under another name. */
public interface Function<R> extends kotlin.Function<R> {
}
