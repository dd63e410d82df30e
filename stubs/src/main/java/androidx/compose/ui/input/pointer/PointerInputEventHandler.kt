package androidx.compose.ui.input.pointer

/**
 * The pointer-input handler type of later Compose versions, which the code implements: a suspend
 * block run in a PointerInputScope (what Modifier.pointerInput takes in this version).
 */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
