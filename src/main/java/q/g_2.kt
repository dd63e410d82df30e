package q

/** Compose's bring-into-view request under its minified name: a gives the bounds, b is resumed when done. */
abstract class g_2 {
    @JvmField var a: Function0<*>? = null
    @JvmField var b: e7.e1_2? = null
}
