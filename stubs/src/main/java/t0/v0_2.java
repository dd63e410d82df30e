package t0;

/** A read-only property reference of material3 under its minified name: get() reads it (the library supplies instances). */
public interface v0_2 {
    Object get();
}
