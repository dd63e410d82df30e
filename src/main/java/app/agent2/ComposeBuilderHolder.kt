/*
 * Passes key, block and composer unchanged to e1.k_2.d and returns its result.
 */
package app.agent2

import androidx.compose.runtime.Composer

/** rememberComposableLambda under the name the chat's session rows call it. */
object ComposeBuilderHolder {
    @JvmStatic
    fun lambda(key: Int, block: Any, composer: Composer): e1.e_2 = e1.k_2.d(key, block, composer)
}
