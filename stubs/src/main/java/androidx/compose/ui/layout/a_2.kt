package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * LayoutIdKt, LayoutModifierKt and OnGloballyPositionedModifierKt under one minified name. The
 * code's lambdas get the measure scope, measurable, constraints and coordinates as f2.r0_2,
 * f2.o0_2, e3.a_2 and f2.w_2.
 */
object a_2 {
    /** measurable.layoutId */
    @JvmStatic
    fun a(measurable: Any): Any? = (w0.Real.of(measurable) as Measurable).layoutId

    /** modifier.layout(measure) */
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).layout { measurable, constraints ->
            w0.Real.of(measure.invoke(layout.MeasureContext(this), layout.Measurable(measurable), e3.a_2(constraints as Any))) as MeasureResult
        })

    /** modifier.layoutId(layoutId) */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).layoutId(layoutId))

    /** modifier.onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic
    fun d(modifier: Modifier, onGloballyPositioned: Function1<Any?, Any?>): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).onGloballyPositioned { onGloballyPositioned.invoke(f2.w_2(it)) })
}
