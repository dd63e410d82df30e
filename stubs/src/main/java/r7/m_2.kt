package r7

import okhttp3.Call

/** okhttp3.Call (RealCall) under its minified name: wraps the real call; c() is cancel(). */
class m_2(@JvmField val call: Call) : Call by call, w0.Real {
    override fun real(): Any = call

    fun c() = call.cancel()

    override fun clone(): Call = call.clone()
}
