/*
 * Holds the values that AgentRunner.readLoop keeps across suspensions: the descriptor, source,
 * stream, buffer and a step label.
 */
package app.agent2;

import android.os.ParcelFileDescriptor;

public final class ParcelReadContinuation extends l6.c_2 {
    public ParcelFileDescriptor descriptor;
    public t6.e_2 source;
    public app.stream.ChunkSink stream;
    public byte[] buffer;
    public Object result;
    public int label;
    public final AgentRunner owner;

    public ParcelReadContinuation(AgentRunner agentRunner, l6.c_2 continuation) {
        super(continuation);
        this.owner = agentRunner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before this object is passed back into readLoop along
        // with the stored result.
        this.label |= Integer.MIN_VALUE;
        return AgentRunner.readLoop(this.owner, null, this);
    }
}
