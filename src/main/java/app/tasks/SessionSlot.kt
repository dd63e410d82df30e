/*
 * Delegates every measure call to one MeasurePolicy, built once per SessionSlot from the library's
 * lambda class with the arguments passed through w0.Real.of. The arguments must follow that
 * constructor's own parameter order. onTextLayout is wrapped, so each TextLayoutResult reaches it
 * inside s2.i0_2.
 */
package app.tasks

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult

/**
 * The text field's measure policy, which ScreenContent (the field's inner content) sets on its
 * layout node: foundation's own (CoreTextField's, private to the library, built here by reflection
 * with the real objects behind the arguments). It lays the field's text out for the constraints
 * with the state's text delegate, keeps the layout in the state, tells onTextLayout (the layout
 * under its minified name) and sizes the field to the text, maxLines lines at most.
 */
class SessionSlot(
    state: SessionState,
    onTextLayout: functions.Function1,
    value: input.ScrollState,
    offsetMapping: input.Density,
    density: unit.MeasureScope,
    maxLines: Int,
) : MeasurePolicy by (
    policy.newInstance(
        w0.Real.of(state),
        { result: TextLayoutResult -> onTextLayout.invoke(s2.i0_2(result)); Unit },
        w0.Real.of(value),
        w0.Real.of(offsetMapping),
        w0.Real.of(density),
        maxLines,
    ) as MeasurePolicy
    )

/**
 * Found once, at file load. single() throws unless the class has exactly one constructor, and
 * isAccessible lets the app call it although the constructor is not public.
 */
private val policy = w0.Reflect.classOf("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$5\$1\$1\$2")
    .declaredConstructors.single().apply { isAccessible = true }
