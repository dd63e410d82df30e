package z1

/** Compose's KeyEvent (a value class over the platform key event) under its minified name: a is the platform event. */
class b_2(@JvmField val a: android.view.KeyEvent) : w0.Real {
    override fun real(): Any = androidx.compose.ui.input.key.KeyEvent(a)
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
