package app.continuation;

/** kotlin.coroutines.Continuation under a third name; every value of it is a j6.c_2. */
public interface Continuation extends j6.Continuation {
}
