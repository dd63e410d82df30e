package g7

import kotlinx.coroutines.channels.SendChannel

/** The channel a producer sends to (SendChannel) under a minified name, as a field type. */
interface q_2 : SendChannel<Any?>
