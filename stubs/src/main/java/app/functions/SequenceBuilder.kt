package app.functions

/**
 * kotlin.sequences.GeneratorSequence (what generateSequence gives) under another name: the first
 * value from the seed function, each next one from the previous. The minifier gave the
 * constructor an int before the two functions.
 */
open class SequenceBuilder(@Suppress("UNUSED_PARAMETER") merged: Int, seedFunction: Any?, nextFunction: Any?) :
    app.functions.Sequence, w0.Real {
    @Suppress("UNCHECKED_CAST")
    private val real: kotlin.sequences.Sequence<Any?> =
        generateSequence(seedFunction as () -> Any?, nextFunction as (Any?) -> Any?)

    override fun real(): Any = real

    override fun iterator(): Iterator<Any?> = real.iterator()
}
