/*
 * Tracks a drag offset in offsetState. K adds half of each negative vertical delta while canDrag
 * is true and source is 1, capped at 1.5 times maxOffset. On release, z calls onDragEnd when the
 * offset has reached maxOffset, then resets the offset and isSettling.
 */
package app.agent2;

/**
 * Nested scroll connection that accumulates a drag offset while dragging and
 * invokes the end callback on release once the offset reaches the threshold.
 */
public final class NestedDragConnection implements a2.a_2 {
    public final float maxOffset;
    public final w0.z0_2 canDrag;
    public final w0.d1_2 offsetState;
    public final w0.z0_2 onDragEnd;
    public final w0.z0_2 isSettling;

    public NestedDragConnection(float maxOffset, w0.z0_2 canDrag, w0.d1_2 offsetState, w0.z0_2 onDragEnd, w0.z0_2 isSettling) {
        this.maxOffset = maxOffset;
        this.canDrag = canDrag;
        this.offsetState = offsetState;
        this.onDragEnd = onDragEnd;
        this.isSettling = isSettling;
    }

    @Override
    public final long K(int source, long consumed, long available) {
        if ((Boolean) this.canDrag.getValue() && source == 1) {
            // The y component is stored as float bits in the low 32 bits of available.
            int yBits = (int) (available & 0xffffffffL);
            if (Float.intBitsToFloat(yBits) < 0.0F) {
                w0.d1_2 offset = this.offsetState;
                // Subtracting a negative y adds half its size. For example, offset 0 and y -40
                // give 20, and with maxOffset 100 the limit is 150.
                float nextOffset = offset.g() - Float.intBitsToFloat(yBits) * 0.5F;
                float limit = this.maxOffset * 1.5F;
                offset.h(nextOffset > limit ? limit : nextOffset);
                // Consumes the whole vertical delta and none of the horizontal one.
                float consumedY = Float.intBitsToFloat(yBits);
                long consumedX = Float.floatToRawIntBits(0.0F);
                return 0xffffffffL & Float.floatToRawIntBits(consumedY) | consumedX << 32;
            }
        }
        return 0L;
    }

    @Override
    public final Object z(long consumed, long available, j6.c_2 continuation) {
        w0.d1_2 offset = this.offsetState;
        if (offset.g() >= this.maxOffset) {
            ((t6.a_2) this.onDragEnd.getValue()).a();
        }
        // The offset and isSettling are reset even when onDragEnd was not called, and e3.q_2(0L)
        // is returned either way.
        offset.h(0.0F);
        this.isSettling.setValue(Boolean.FALSE);
        return new e3.q_2(0L);
    }
}
