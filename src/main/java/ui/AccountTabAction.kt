/*
 * A no-argument click handler that passes its stored route, null included, to the tab selector.
 * Kinds other than 0 throw on every click.
 */
package ui

/** An account menu entry's click: kind 0 opens the entry's route. */
class AccountTabAction(private val selectTab: t6.c_2, private val route: String?, private val kind: Int) : t6.a_2 {
    override fun a(): Any {
        when (kind) {
            0 -> selectTab.e(route)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
