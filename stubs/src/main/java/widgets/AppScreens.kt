/** material3's theme under a second name: show(colorScheme, motionScheme, shapes, typography, content) (this version's theme has no motion scheme). */
package widgets

import androidx.compose.runtime.Composer

object AppScreens {
    @JvmStatic
    fun show(colorScheme: Any?, motionScheme: Any?, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int) {
        s0.p3_2.b(colorScheme, shapes, typography, content, composer, changed)
    }
}
