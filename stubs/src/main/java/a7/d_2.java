package a7;

/** PLACEHOLDER (wp6): KProperty. */
public interface d_2 extends kotlin.reflect.KProperty {
}
