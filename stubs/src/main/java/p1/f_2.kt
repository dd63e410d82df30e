package p1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** An androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap) under its minified name. */
open class f_2(@JvmField val image: ImageBitmap) : ImageBitmap by image, w0.Real {
    constructor(bitmap: Bitmap) : this(bitmap.asImageBitmap())

    override fun real(): Any = image

    override fun equals(other: Any?): Boolean = other is ImageBitmap && image == w0.Real.of(other)

    override fun hashCode(): Int = image.hashCode()
}
