package androidx.compose.ui.input.pointer

/** PLACEHOLDER (owned by wp4b): the pointer-input handler type of later Compose versions. */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
