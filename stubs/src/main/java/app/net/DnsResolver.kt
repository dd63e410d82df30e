package app.net

/** okhttp3.Dns. */
typealias DnsResolver = okhttp3.Dns
