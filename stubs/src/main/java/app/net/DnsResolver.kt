package app.net

/** PLACEHOLDER (library name, dropped at merge unless kept as the stub): okhttp3.Dns. */
typealias DnsResolver = okhttp3.Dns
