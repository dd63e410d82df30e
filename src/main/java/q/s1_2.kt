/*
 * A holder whose a stays null until a scrolling logic is assigned.
 */
package q

/** The scroll scope a scrollable hands its scrolling blocks: a is its scrolling logic. */
abstract class s1_2 {
    @JvmField var a: u1_2? = null
}
