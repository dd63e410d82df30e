/** The lazy layout measure scope under its minified name: the item content factory and the subcompose measure scope it measures with. */
package y

class x_2(@JvmField val itemContentFactory: u_2, @JvmField val measureScope: Any?) : w0.Real {
    override fun real(): Any? = w0.Real.of(measureScope)
}
