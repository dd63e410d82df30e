package channels

/** ChannelResult.Failed under another name: tryReceive found no element (cause is set once closed). */
class ClosedResult(@JvmField val cause: Throwable?)
