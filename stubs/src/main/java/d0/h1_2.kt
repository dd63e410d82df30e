package d0

import androidx.compose.foundation.text.KeyboardActionScope

/** Foundation's KeyboardActionScope under its minified name; Wrapped hands every call to a real one. */
interface h1_2 : KeyboardActionScope {
    class Wrapped(@JvmField val real: KeyboardActionScope) : h1_2, KeyboardActionScope by real, w0.Real {
        override fun real(): Any = real
    }

    companion object {
        @JvmStatic
        fun of(scope: KeyboardActionScope): h1_2 = scope as? h1_2 ?: Wrapped(scope)
    }
}
