package reflect;

/** PLACEHOLDER (wp1): KProperty under another name. */
public interface PropertyKey extends kotlin.reflect.KProperty {
}
