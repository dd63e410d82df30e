package mutation

/** androidx.compose.foundation.MutatePriority under another name; real() is the real constant. */
enum class MutationPriority(private val priority: androidx.compose.foundation.MutatePriority) : w0.Real {
    /**
     * Only Default is defined here, while MutatePriority also has UserInput and PreventUserInput.
     */
    Default(androidx.compose.foundation.MutatePriority.Default);

    override fun real(): Any = priority
}
