package i2

/** The window's animation-duration scale (MotionDurationScaleImpl) under its minified name: a is its scale state. */
open class i2_2(@JvmField val a: w0.d1_2)
