/*
 * Draw callback whose mode is set by which constructor is used. The (long, float) constructor sets
 * mode 0, which calls r1.d_2.y with start -90 and a span that grows with scale, inset by a stroke
 * width on each side. The (float, long) constructor sets mode 1, which calls r1.d_2.D from the
 * left edge to the right edge at a fixed height, with a stroke width taken from scale.
 */
package app.agent2;

public final class ProgressRingDraw implements t6.c_2 {
   public final int mode;
   public final float scale;
   public final long color;

   public ProgressRingDraw(float scale, long color) {
      this.mode = 1;
      this.scale = scale;
      this.color = color;
   }

   public ProgressRingDraw(long color, float scale) {
      this.mode = 0;
      this.color = color;
      this.scale = scale;
   }

   @Override
   public final Object e(Object obj) {
      r1.d_2 drawScope = (r1.d_2) obj;
      switch (this.mode) {
         case 0: {
            u6.j_2.f("$this$Canvas", drawScope);
            float width = drawScope.u(1);
            // The span is 70 at scale 0 and 335 at scale 1, so scale 0.5 gives 202.5.
            float pathSpan = this.scale * 265.0F + 70.0F;
            // Offsets and sizes are packed as two floats in one long
            long topLeft = Float.floatToRawIntBits(width) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32;
            float canvasWidth = Float.intBitsToFloat((int) (drawScope.c() >> 32));
            // The size is reduced by width on both sides, so a 100 by 100 canvas with width 3
            // gives 94 by 94, offset by 3 on each axis.
            float inset = width * 2.0F;
            float canvasHeight = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) - inset;
            long size = 0xffffffffL & Float.floatToRawIntBits(canvasHeight) | (long) Float.floatToRawIntBits(canvasWidth - inset) << 32;
            r1.h_2 style = new r1.h_2(drawScope.u(2.0F), 0.0F, 1, 0, 26);
            r1.d_2.y(drawScope, this.color, -90.0F, pathSpan, topLeft, size, 0.0F, style, 832);
            break;
         }
         default: {
            float scale = this.scale;
            float stroke = drawScope.u(scale);
            float halfStroke = drawScope.u(scale);
            // The start point packs x 0 in the high bits and y as half of u(scale) in the low
            // bits. The end point uses the canvas width and the same y, so the line spans the full
            // width at that height.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfStroke / 2.0F) & 0xffffffffL;
            float canvasWidth = Float.intBitsToFloat((int) (drawScope.c() >> 32));
            float endY = drawScope.u(scale) / 2.0F;
            long end = Float.floatToRawIntBits(endY) & 0xffffffffL | (long) Float.floatToRawIntBits(canvasWidth) << 32;
            r1.d_2.D(drawScope, this.color, start, end, stroke, 0, 496);
            break;
         }
      }

      return f6.n_2.a;
   }
}
