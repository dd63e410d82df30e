package f2

import androidx.compose.ui.layout.ContentScale

/** androidx.compose.ui.layout.ContentScale under its minified name. */
interface w0_2 : ContentScale {
    /** A real content scale as the code sees it. */
    class Wrapped(@JvmField val contentScale: ContentScale) : w0_2, w0.Real, ContentScale by contentScale {
        override fun real(): Any = contentScale

        override fun equals(other: Any?): Boolean = other is ContentScale && contentScale == w0.Real.of(other)

        override fun hashCode(): Int = contentScale.hashCode()
    }
}
