package reflect;

/** kotlin.reflect.KProperty under another name (the entries of a $$delegatedProperties array). */
public interface PropertyKey extends kotlin.reflect.KProperty {
}
