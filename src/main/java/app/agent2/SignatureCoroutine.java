package app.agent2;

/**
 * Continuation for decoder.decode. Its fields carry values between suspensions.
 */
public final class SignatureCoroutine extends l6.ContinuationImpl {
    public t6.Function2 block;
    public Object result;
    public int label;
    public final b1.Decoder decoder;
    public byte[] signature;
    public int state;
    public int index;

    public SignatureCoroutine(b1.Decoder decoder, l6.ContinuationImpl continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object o(Object result) throws ApiException {
        // The resumed value is stored before re-entering decode with this continuation.
        this.result = result;
        // sign bit marks a resumption so the suspend function continues from its saved state
        label |= 0x80000000;
        return decoder.decode(null, 0, null, this);
    }
}
