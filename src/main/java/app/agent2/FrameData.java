package app.agent2;

public final class FrameData {
    public final int code;
    public final String message;
    public final String detail;
    public final byte[] payload;

    // Set bits in defaults replace the matching argument with its default value.
    public FrameData(int n, String string, String string2, byte[] byArray, int n2) {
        // Bit 8 swaps in an empty payload, bit 2 nulls message and bit 4 nulls detail. code is
        // always kept.
        if ((n2 & 8) != 0) {
            byArray = new byte[]{};
        }
        this.code = n;
        this.message = (n2 & 2) != 0 ? null : string;
        this.detail = (n2 & 4) != 0 ? null : string2;
        this.payload = byArray;
    }
}
