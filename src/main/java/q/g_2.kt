/*
 * Pairs a bounds supplier with the continuation to resume. Both are lateinit, so reading either
 * before assignment throws.
 */
package q

/** Compose's bring-into-view request under its minified name: a gives the bounds, b is resumed when done. */
abstract class g_2 {
    lateinit var a: Function0<*>
    lateinit var b: e7.g_2
}
