/*
 * String callback whose action code, fixed at construction, selects one of thirteen branches.
 * Codes 6, 7 and 9 first pass the input through c7.i_2.n0 with 16 or 11. The reset value is null,
 * an empty string, "orders", FALSE or a fresh UUID depending on the code. Code 3 and the default
 * branch may leave both states untouched.
 */
package app.agent2;

import java.util.UUID;

/**
 * Stores the entered text in targetState and updates resetState;
 * the action selects the filtering and the reset value.
 */
public final class TextFieldUpdater implements t6.Function1 {
    public final int action;
    public final w0.z0_2 targetState;
    public final w0.z0_2 resetState;

    public TextFieldUpdater(w0.z0_2 targetState, w0.z0_2 resetState, int action) {
        this.action = action;
        this.targetState = targetState;
        this.resetState = resetState;
    }

    @Override
    public final Object e(Object obj) {
        String incoming = (String) obj;
        switch (action) {
            // Codes 11 and 8 behave identically, as do codes 0, 1, 2 and 4.
            case 11:
                targetState.setValue(incoming);
                resetState.setValue("");
                break;
            case 10:
                targetState.setValue(incoming);
                resetState.setValue("orders");
                break;
            case 9:
                String sanitized9 = c7.i_2.n0(11, incoming);
                targetState.setValue(sanitized9);
                resetState.setValue(null);
                break;
            case 8:
                targetState.setValue(incoming);
                resetState.setValue("");
                break;
            case 7:
                String sanitized7 = c7.i_2.n0(11, incoming);
                targetState.setValue(sanitized7);
                String vehicleChangeToken = UUID.randomUUID().toString();
                // A new random UUID on every call means resetState changes even when the same text
                // arrives twice.
                resetState.setValue(vehicleChangeToken);
                break;
            case 6:
                String sanitized6 = c7.i_2.n0(16, incoming);
                targetState.setValue(sanitized6);
                resetState.setValue(Boolean.FALSE);
                break;
            case 5:
                targetState.setValue(incoming);
                resetState.setValue(Boolean.FALSE);
                break;
            case 4:
                targetState.setValue(incoming);
                resetState.setValue(null);
                break;
            case 3:
                // Accept at most six ASCII digits
                if (incoming.length() <= 6) {
                    for (int i = 0; i < incoming.length(); i++) {
                        char digit = incoming.charAt(i);
                        // ':' is the character right after '9', so this test rejects anything
                        // outside '0' to '9'. "12a" returns before storing, "1234567" fails the
                        // length test, and "" passes the empty loop and is stored.
                        if ('0' > digit || digit >= ':') {
                            return f6.n_2.a;
                        }
                    }
                    targetState.setValue(incoming);
                    resetState.setValue(null);
                }
                break;
            case 2:
                targetState.setValue(incoming);
                resetState.setValue(null);
                break;
            case 1:
                targetState.setValue(incoming);
                resetState.setValue(null);
                break;
            case 0:
                targetState.setValue(incoming);
                resetState.setValue(null);
                break;
            default:
                w0.z0_2 toDelete = targetState;
                // Any code outside 0 to 11 lands here. Input equal to the current value changes
                // neither state, so resetState is set to "" only on a real edit.
                if (!u6.j_2.b((String) toDelete.getValue(), incoming)) {
                    toDelete.setValue(incoming);
                    resetState.setValue("");
                }
                break;
        }
        return f6.n_2.a;
    }
}
