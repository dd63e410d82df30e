/** A lazy layout item's cached content under its minified name: a is the item's key, c its last known index. */
package y

class t_2(@JvmField val a: Any?, @JvmField var c: Int)
