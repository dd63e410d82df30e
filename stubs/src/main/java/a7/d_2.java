package a7;

/** kotlin.reflect.KProperty under its minified name (the element type of the delegated-property arrays). */
public interface d_2 extends kotlin.reflect.KProperty {
}
