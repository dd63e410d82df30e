package j6;

/** kotlin.coroutines.Continuation under its second name; every value of it is a c_2. */
public interface Continuation extends c_2 {
}
