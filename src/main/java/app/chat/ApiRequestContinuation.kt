package app.chat

import kotlin.coroutines.Continuation

/** ChatTask under its second name (R8 merged both into one class): the kinds 11, 13 and 26. */
class ApiRequestContinuation(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
    ChatTask(first, second, completion, kind)
