package q

/** Compose's BringIntoViewSpec under its minified name (how far to scroll to bring bounds into view). */
interface d_2
