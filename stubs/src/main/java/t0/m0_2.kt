/** An interaction mapper of material3 under its minified name: a is the offset added to presses, b maps the source's presses to the mapped ones. */
package t0

class m0_2(@JvmField var a: Long) {
    @JvmField
    val b: MutableMap<Any?, Any?> = HashMap()
}
