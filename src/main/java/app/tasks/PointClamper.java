/*
 * Maps packed (x, y) float offsets between two coordinate holders and the line bounds kept in
 * bounds. clampToBounds keeps a point inside a box taken from the holders. The offset methods
 * translate a point from one holder to the other when both are attached. toIndex and
 * isWithinBounds chain clamping, translation and lookups on bounds.
 */
package app.tasks;

import f2.w_2;
import o1.c_2;
import s2.i0_2;

public final class PointClamper {
    public final i0_2 bounds;
    /**
     * Starts null and is assigned from outside. While it is null, clampToBounds uses c_2.e and
     * both offset methods return their input unchanged.
     */
    public w_2 primary;
    public w_2 secondary;

    public PointClamper(w_2 points, i0_2 rangeBounds) {
        this.bounds = rangeBounds;
        this.primary = null;
        this.secondary = points;
    }

    // Coerces a packed (x, y) offset into the bounding box of the primary coordinates as seen from the secondary ones.
    public final long clampToBounds(long point) {
        // Fallback box, replaced only when primary reports L() true and secondary returns a
        // non-null box from n(primary, true).
        c_2 referenceBounds = c_2.e;
        if(primary != null) {
            c_2 clearance = null;
            if(primary.L()) {
                var person = secondary;
                if(person != null) {
                    clearance = person.n(primary, true);
                }
            }
            if(clearance != null) {
                referenceBounds = clearance;
            }
        }
        // x sits in the high 32 bits and y in the low 32, each as raw float bits. Example: x 150
        // and y -5 with a 0, b_4 0, c 100, d 50 become (100, 0).
        var newX = Float.intBitsToFloat((int) (point >> 32));
        if(newX < referenceBounds.a)
            newX = referenceBounds.a;
        else if(Float.intBitsToFloat((int) (point >> 32)) > referenceBounds.c)
            newX = referenceBounds.c;
        else
            newX = Float.intBitsToFloat((int) (point >> 32));
        var newY = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
        if(newY < referenceBounds.b_4)
            newY = referenceBounds.b_4;
        else if(Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)) > referenceBounds.d)
            newY = referenceBounds.d;
        else
            newY = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
        // y's bits are masked so a negative int cannot sign-extend into the upper half that holds
        // x.
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    public final int toIndex(long point, boolean isProjection) {
        // Only projection requests are clamped. Other points go straight to the offset and the
        // lookup on bounds.b_4.
        return this.bounds.b_4.g(this.applyPrimaryOffset(isProjection ? this.clampToBounds(point) : point));
    }

    // True when the point lies horizontally within the line found at its vertical position.
    public final boolean isWithinBounds(long point) {
        long distanceTarget = this.applyPrimaryOffset(this.clampToBounds(point));
        // The line index comes from y alone, and the x test below is inclusive at both ends.
        var idx = this.bounds.b_4.e(Float.intBitsToFloat((int) (distanceTarget & 0xFFFFFFFFL)));
        return Float.intBitsToFloat((int) (distanceTarget >> 32)) >= this.bounds.e(idx) && Float.intBitsToFloat((int) (distanceTarget >> 32)) <= this.bounds.f(idx);
    }

    // Translation is only applied while both coordinate holders are attached.
    public final long applyPrimaryOffset(long mainPoint) {
        return primary == null ? mainPoint : (primary.L() ? primary : null) == null ? mainPoint : secondary == null ? mainPoint : (secondary.L() ? secondary : null) == null ? mainPoint : primary.X(secondary, mainPoint);
    }

    /**
     * Uses the same guards as applyPrimaryOffset but calls X on secondary with primary as the
     * argument, the reverse direction.
     */
    public final long applySecondaryOffset(long targetMainPoint) {
        return primary == null ? targetMainPoint : (primary.L() ? primary : null) == null ? targetMainPoint : secondary == null ? targetMainPoint : (secondary.L() ? secondary : null) == null ? targetMainPoint : secondary.X(primary, targetMainPoint);
    }
}
