/** The check mark drawing cache of a material3 checkbox under its minified name: the mark's path, its measure and the drawn part. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

class j0_2(@JvmField val a: p1.i_2, @JvmField val b: p1.j_2, @JvmField val c: p1.i_2)
