package w0;

import androidx.compose.runtime.SlotWriter;

/** SlotWriter under its minified name: a view of a real writer. */
public final class h2_2 implements Real {
    public final SlotWriter real;

    /**
     * Offers none of SlotWriter's operations, unlike the runtime's writer. Only real() reaches it.
     */
    public h2_2(SlotWriter real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
