/** The lazy layout item content factory under its minified name: a is the saveable state holder, b gives the current item provider. */
package y

class u_2(@JvmField val a: Any?, @JvmField val b: t6.a_2)
