/** material3 Shapes under its minified name: a view of the real Shapes (c is the medium shape). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes

class n6_2(@JvmField val shapes: Shapes) : w0.Real {
    @JvmField val c = c0.d_2(shapes.medium as RoundedCornerShape)

    override fun real(): Any = shapes
}
