package activity

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import payment.ui.StateBinding

/** activity-compose's rememberLauncherForActivityResult under a second name, called with its composer. */
object SetUtils {
    /** rememberLauncherForActivityResult(contract, onResult): the real launcher, remembered as StateBinding. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer): StateBinding {
        val block: @Composable () -> StateBinding = {
            val real = rememberLauncherForActivityResult(
                contract as ActivityResultContract<Any?, Any?>,
                onResult as (Any?) -> Unit,
            )
            remember(real) { StateBinding(real as ActivityResultLauncher<*>) }
        }
        return (block as Function2<Composer, Int, StateBinding>).invoke(composer, 0)
    }
}
