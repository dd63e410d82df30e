/*
 * Draws a bar gauge on a canvas: a horizontal baseline, two sets of bars from points and
 * secondaryPoints, and a vertical marker line. Points are passed as longs packing x in the upper
 * 32 bits and y in the lower, the same split used to read width and height from c().
 */
package app.agent2;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class GaugeCanvasDrawer implements t6.c_2 {
    public final long brush;
    public final int count;
    public final ArrayList points;
    public final boolean reversed;
    public final ArrayList secondaryPoints;
    public final BigDecimal scale;
    public final long secondarySpacing;
    public final long spacing;

    public GaugeCanvasDrawer(boolean z, long j, ArrayList arrayList, long j2, ArrayList arrayList2, long j3, int i, BigDecimal bigDecimal) {
        this.reversed = z;
        this.brush = j;
        this.points = arrayList;
        this.spacing = j2;
        this.secondaryPoints = arrayList2;
        this.secondarySpacing = j3;
        this.count = i;
        this.scale = bigDecimal;
    }

    @Override
    public final Object e(Object obj) {
        r1.d_2 d_2Var = (r1.d_2) obj;
        u6.j_2.f("$this$Canvas", d_2Var);
        // u is the inset used on every side; the usable width f2 is the full width minus two
        // insets.
        float u = d_2Var.u(16);
        float intBitsToFloat = Float.intBitsToFloat((int) (d_2Var.c() >> 32));
        float f = 2;
        float f2 = intBitsToFloat - (u * f);
        boolean z = this.reversed;
        // Reversed gauges put the baseline at half the height, others one inset above the bottom;
        // with height 200 and an inset of 32 that is 100 or 168, and f3 is then 68 or 136.
        float intBitsToFloat2 = z ? Float.intBitsToFloat((int) (d_2Var.c() & 4294967295L)) / f : Float.intBitsToFloat((int) (d_2Var.c() & 4294967295L)) - u;
        float f3 = intBitsToFloat2 - u;
        float f4 = 1;
        float u2 = d_2Var.u(f4);
        long j = this.brush;
        r1.d_2.D(d_2Var, j, (((long) Float.floatToRawIntBits(u)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (d_2Var.c() >> 32)) - u)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L), u2, 0, 496);
        // Both calls lay out bars against this.points; the first draws points unreversed with
        // spacing, the second draws secondaryPoints with the reversed flag and secondarySpacing.
        UsageCharts.drawBars(this.count, this.scale, intBitsToFloat2, f3, u, this.points, f2, d_2Var, this.points, false, this.spacing);
        UsageCharts.drawBars(this.count, this.scale, intBitsToFloat2, f3, u, this.points, f2, d_2Var, this.secondaryPoints, z, this.secondarySpacing);
        // The marker runs from y equal to the inset down to the height minus the inset, at the x
        // given by barOffset.
        long floatToRawIntBits = (Float.floatToRawIntBits(u) & 4294967295L) | (((long) Float.floatToRawIntBits(UsageCharts.barOffset(u, this.points, f2, this.count))) << 32);
        float barOffset = UsageCharts.barOffset(u, this.points, f2, this.count);
        float intBitsToFloat3 = Float.intBitsToFloat((int) (d_2Var.c() & 4294967295L)) - u;
        r1.d_2.D(d_2Var, j, floatToRawIntBits, (((long) Float.floatToRawIntBits(barOffset)) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L), d_2Var.u(f4), 0, 496);
        return f6.n_2.a;
    }
}
