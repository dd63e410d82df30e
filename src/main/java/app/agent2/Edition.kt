/*
 * Two editions, each with a display label; title holds the same string, and Credentials is another
 * name for the enum.
 */
package app.agent2

/** The platform edition a person signs in to: the mainland entry or the international one. */
enum class Edition(@JvmField val label: String) {
    Domestic("中国大陆版"),
    International("国际版");

    /** The same name, as the account header shows it. */
    @JvmField val title: String = label
}

/** The selection screens and the client-selection file call the edition their credentials. */
typealias Credentials = Edition
