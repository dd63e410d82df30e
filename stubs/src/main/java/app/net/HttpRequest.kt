package app.net

import okhttp3.HttpUrl

/**
 * okhttp3.HttpUrl under a
 * third name, as WebFetchSupport reads it: host (from http.HttpRequest), and the URL as okhttp
 * normalises it as url, normalizedUrl and h (text). It is an http.HttpRequest and an n7.p_2, so
 * the redirect checks (ActionHandler2 case 7, StateReducer case 1) take it.
 */
open class HttpRequest(httpUrl: HttpUrl) : http.HttpRequest(httpUrl) {
    @Suppress("JAVA_FIELD_SHADOWED_BY_KOTLIN_PROPERTY")
    @JvmField val url: String = httpUrl.toString()

    val normalizedUrl: String
        get() = url

    @JvmField val h: String = url
}
