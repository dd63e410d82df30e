package app.net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * okhttp3.HttpUrl.Builder
 * under another name: parse(base, input) is the builder's parse (input resolved against base when
 * given; IllegalArgumentException when it is no HTTP URL), build() the URL.
 */
class HttpUrlBuilder {
    private var parsed: HttpUrl? = null

    fun parse(base: HttpRequest?, input: String): HttpUrlBuilder {
        parsed = if (base == null) input.toHttpUrl()
        else (base.real() as HttpUrl).resolve(input) ?: throw IllegalArgumentException("Invalid URL")
        return this
    }

    fun build(): HttpRequest = HttpRequest(parsed ?: throw IllegalStateException("Nothing parsed"))
}
