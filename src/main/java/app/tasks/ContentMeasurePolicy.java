/*
 * Measures and lays out child composables in one of three ways chosen by kind, with data supplying
 * the input for that way. Kind 0 sizes the layout to the largest size the incoming constraints
 * allow and hands the children to an ActionHandler for placement. Kind 1 reads a
 * SliderLayoutState, measures a thumb child and a track child, and computes both positions from
 * the state's fraction. It then writes the resulting size back into that state and places the two
 * children through SliderPlacement. Any other kind measures an optional child tagged "text", sizes
 * a row with a minimum height and places it through TextFieldLayout.
 */
package app.tasks;

import java.util.Iterator;
import java.util.List;

import widgets.LineKeys;
import widgets.RadioButton;
import widgets.SliderLayoutState;
import widgets.SliderPart;
import widgets.SliderPlacement;
import widgets.TextFieldLayout;

public final class ContentMeasurePolicy implements layout.LayoutPolicy {
    /**
     * Selects the measuring branch. Each branch casts data to its own type: SliderLayoutState for
     * kind 1 and functions.Function2 for kinds other than 0 and 1. A mismatched pair fails with
     * ClassCastException only when measure runs.
     */
    public final int kind;
    public final Object data;

    public ContentMeasurePolicy(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override // layout.LayoutPolicy
    public final layout.MeasureResult measure(layout.MeasureContext measureScope, List list, long constraints) {
        switch (this.kind) {
            case 0: {
                // Kind 0 takes the full maximum width and height, so the layout fills whatever
                // space its parent allows. Measuring and placing the children is left to the
                // ActionHandler, which receives the list and this policy.
                int maxWidth = unit.Constraints.maxWidth(constraints);
                int maxHeight = unit.Constraints.maxHeight(constraints);
                ActionHandler placer = new ActionHandler(1, list, this);
                return measureScope.layout(maxWidth, maxHeight, collections.DefaultValue.EMPTY, placer);
            }
            case 1: {
                SliderLayoutState sliderLayoutState = (SliderLayoutState) this.data;
                int steps = sliderLayoutState.steps;
                float[] fractions = sliderLayoutState.fractions;
                gestures.Orientation orientation = sliderLayoutState.orientation;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    layout.Measurable measurable = (layout.Measurable) list.get(i);
                    // Children are told apart by their layout tag. The first THUMB in list order
                    // is measured with the unchanged constraints, and only then is the list
                    // searched again for the first TRACK. With no THUMB, the code reaches the
                    // failure after the outer loop; with a THUMB but no TRACK, it reaches the
                    // failure after the inner loop.
                    if (androidx.compose.ui.layout.a_2.a(measurable) == SliderPart.THUMB) {
                        layout.Placeable thumbPlaceable = measurable.measure(constraints);
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            layout.Measurable measurable2 = (layout.Measurable) list.get(i2);
                            if (androidx.compose.ui.layout.a_2.a(measurable2) == SliderPart.TRACK) {
                                gestures.Orientation vertical = gestures.Orientation.Vertical;
                                // The track gets the incoming constraints shrunk by the thumb's
                                // size along the slider axis: its height when Vertical, its width
                                // otherwise. This keeps track plus thumb within the parent's
                                // limits.
                                layout.Placeable trackPlaceable = orientation == vertical
                                        ? measurable2.measure(unit.Constraints.copy(unit.ConstraintsFactory.offsetConstraints(0, -thumbPlaceable.height, 1, constraints), 0, 0, 0, 0, 14))
                                        : measurable2.measure(unit.Constraints.copy(unit.ConstraintsFactory.offsetConstraints(-thumbPlaceable.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                                internal.IntRef thumbY = new internal.IntRef();
                                float fraction = sliderLayoutState.getFraction();
                                boolean atBound = false;
                                // A fraction equal to the first or last entry of fractions counts
                                // as sitting on a bound. In that case the thumb uses the full
                                // track length rather than the inset one.
                                if (internal.Intrinsics.areEqual(fraction, collections.ArrayUtils.first(fractions)) || internal.Intrinsics.areEqual(fraction, collections.ArrayUtils.last(fractions))) {
                                    atBound = true;
                                }
                                int centerOffset = trackPlaceable.get(LineKeys.CENTER);
                                // Integer.MIN_VALUE means the track reported no CENTER line, so no
                                // inset is applied.
                                if (centerOffset == Integer.MIN_VALUE) {
                                    centerOffset = 0;
                                }
                                int width;
                                int height;
                                int trackX;
                                int trackY;
                                int thumbX;
                                if (orientation == vertical) {
                                    width = Math.max(trackPlaceable.width, thumbPlaceable.width);
                                    int thumbHeight = thumbPlaceable.height;
                                    int trackHeight = trackPlaceable.height;
                                    // In the vertical case, thumb and track stack along y with
                                    // half a thumb of room above and below the track, so the track
                                    // starts at thumbHeight / 2. On the cross axis, each child is
                                    // centered within the wider of the two.
                                    height = thumbHeight + trackHeight;
                                    trackX = (width - trackPlaceable.width) / 2;
                                    trackY = thumbHeight / 2;
                                    thumbX = (width - thumbPlaceable.width) / 2;
                                    // With steps, the thumb moves between the track's center-line insets unless it sits on a bound
                                    thumbY.value = steps > 0 && !atBound
                                            ? drawing.Layouts.round((trackHeight - centerOffset * 2) * fraction) + centerOffset
                                            : drawing.Layouts.round(trackHeight * fraction);
                                } else {
                                    width = thumbPlaceable.width + trackPlaceable.width;
                                    height = Math.max(trackPlaceable.height, thumbPlaceable.height);
                                    trackX = thumbPlaceable.width / 2;
                                    trackY = (height - trackPlaceable.height) / 2;
                                    // Horizontal example with track width 200, thumb width 20 and
                                    // fraction 0.25. Without steps, thumbX = round(200 * 0.25) =
                                    // 50. With steps and centerOffset 4, thumbX = round(192 *
                                    // 0.25) + 4 = 52. The total width is 220 and the track starts
                                    // at x = 10.
                                    thumbX = steps > 0 && !atBound
                                            ? drawing.Layouts.round((trackPlaceable.width - centerOffset * 2) * fraction) + centerOffset
                                            : drawing.Layouts.round(trackPlaceable.width * fraction);
                                    thumbY.value = (height - thumbPlaceable.height) / 2;
                                }
                                // The measured size is stored in the shared state before layout
                                // returns, so anything reading sliderLayoutState afterwards sees
                                // the size from this pass.
                                sliderLayoutState.width.set(width);
                                sliderLayoutState.height.set(height);
                                SliderPlacement placer = new SliderPlacement(trackPlaceable, trackX, trackY, thumbPlaceable, thumbX, thumbY);
                                return measureScope.layout(width, height, collections.DefaultValue.EMPTY, placer);
                            }
                        }
                        checks.Collections.fail("Collection contains no element matching the predicate.");
                        throw new errors.NothingValueException(0);
                    }
                }
                checks.Collections.fail("Collection contains no element matching the predicate.");
                throw new errors.NothingValueException(0);
            }
            default: {
                layout.Placeable placeable;
                // The cast throws ClassCastException if data is non-null and not a Function2. When
                // data is null, no text child is measured even if one is present.
                if ((functions.Function2) this.data != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            layout.Measurable measurable = (layout.Measurable) it.next();
                            // Only the first child tagged "text" is measured. If data is non-null
                            // and no such child exists, the failure below throws.
                            if (internal.Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a(measurable), "text")) {
                                placeable = measurable.measure(unit.Constraints.copy(constraints, 0, 0, 0, 0, 11));
                                break;
                            }
                        } else {
                            checks.Collections.fail("Collection contains no element matching the predicate.");
                            throw new errors.NothingValueException(0);
                        }
                    }
                } else {
                    placeable = null;
                }
                int width2 = Math.max(placeable != null ? placeable.width : 0, 0);
                // The height is the larger of two values: the minimum padding, and the spacing
                // plus the text height, each converted to pixels. For example, with MIN_PADDING at
                // 48 px and SPACING at 8 px, no text gives 48, a 20 px text gives 48, and a 50 px
                // text gives 58.
                int pxSpacing = Math.max(measureScope.toPx(RadioButton.MIN_PADDING), measureScope.toPxSpacing(RadioButton.SPACING) + (placeable != null ? placeable.height : 0) + 0);
                // Both baselines come from the text placeable and stay null when there is no text,
                // so TextFieldLayout receives null instead of an alignment value.
                Integer firstLine = placeable != null ? Integer.valueOf(placeable.get(layout.AlignmentKeys.firstLine)) : null;
                Integer lastLine = placeable != null ? Integer.valueOf(placeable.get(layout.AlignmentKeys.lastLine)) : null;
                TextFieldLayout placer2 = new TextFieldLayout(placeable, null, measureScope, width2, pxSpacing, firstLine, lastLine);
                return measureScope.layout(width2, pxSpacing, collections.DefaultValue.EMPTY, placer2);
            }
        }
    }
}
