/*
 * Turns an edit of one connection field into state changes: the new text goes into the field
 * holder, with a bound that depends on kind, and the three check holders are set again together.
 * This means no earlier check result stays tied to the changed connection. One instance serves one
 * field, with its kind fixed at construction.
 */
package app.agent2;

import java.util.UUID;

/**
 * A connection field of the private-model editor changed: kind 0 the upstream key (at most 4096
 * characters), 1 the endpoint (2048), 2 the model id (200), 3 the protocol. The field takes the
 * text; a check passed or running for the old connection no longer counts, and the next check is
 * a new request.
 */
public final class FieldChangeHandler implements t6.c_2 {
    /**
     * Selects which field this handler serves and so which bound is handed to c7.i_2.n0; only 0 to
     * 3 are accepted.
     */
    public final int kind;
    public final w0.z0_2 field;
    public final w0.z0_2 checkedFingerprint;
    public final w0.z0_2 pendingFingerprint;
    public final w0.z0_2 checkRequestId;

    public FieldChangeHandler(w0.z0_2 field, w0.z0_2 checkedFingerprint, w0.z0_2 pendingFingerprint, w0.z0_2 checkRequestId,
            int kind) {
        this.kind = kind;
        this.field = field;
        this.checkedFingerprint = checkedFingerprint;
        this.pendingFingerprint = pendingFingerprint;
        this.checkRequestId = checkRequestId;
    }

    @Override
    public final Object e(Object obj) {
        String text = (String) obj;
        u6.j_2.f("it", text);
        // An unknown kind throws here, before the fingerprints or the request id are touched, so
        // the form's check state stays as it was.
        switch (this.kind) {
            case 0:
                this.field.setValue(c7.i_2.n0(4096, text));
                break;
            case 1:
                this.field.setValue(c7.i_2.n0(2048, text));
                break;
            case 2:
                this.field.setValue(c7.i_2.n0(200, text));
                break;
            case 3:
                this.field.setValue(text);
                break;
            default:
                throw new IllegalStateException("FieldChangeHandler kind " + this.kind);
        }
        // Every kind clears the same two fingerprints and draws a fresh random UUID, even when the
        // text did not change, so two edits never share a request id.
        this.checkedFingerprint.setValue(null);
        this.pendingFingerprint.setValue(null);
        this.checkRequestId.setValue(UUID.randomUUID().toString());
        return f6.n_2.a;
    }
}
