/*
 * Exposes the store's status label map under a second name.
 */
package ui

import app.agent2.StoreScreens

/** The store order statuses as the order cards name them (the store's status filter labels). */
object StatusLabels {
    /**
     * Read once, when StatusLabels is first used.
     */
    @JvmField
    val labels: Map<*, *> = StoreScreens.statusLabels
}
