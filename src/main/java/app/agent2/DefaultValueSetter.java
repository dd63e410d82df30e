/*
 * Zero-argument callback that writes one constant into a shared w0.z0_2 holder through setValue
 * and then returns f6.n_2.a. kind is fixed at construction, so an instance writes the same value
 * each time it is called. For example, an instance with kind 13 writes Boolean.TRUE on every call,
 * and one with kind 29 or -1 falls to the default case and writes null.
 */
package app.agent2;

/**
 * Resets holder to a constant chosen by kind. Kinds 0 and 2 store "keys" and "records", and kind 1
 * stores NavTab.usage. Kinds 3, 9, 13, 19, 20 and 21 store TRUE. Kinds 4–6, 14, 17, 22, 23
 * and 26–28 store FALSE. All remaining kinds, including any kind above 28, store null. A caller is
 * tied to its value only by the number, so renumbering a case changes what that caller writes.
 */
public final class DefaultValueSetter implements t6.a_2 {
    /**
     * Set once in the constructor and read on each call to a(), so one instance never alternates
     * between values.
     */
    public final int kind;
    /**
     * Shared with whoever built this setter. The setter only writes to it, never reads it, so
     * whatever the holder held before is overwritten without a check.
     */
    public final w0.z0_2 holder;

    /**
     * The holder comes first and the kind second, the reverse of the field order. Swapping the
     * arguments in a call will not compile.
     */
    public DefaultValueSetter(w0.z0_2 mutableState, int n2) {
        this.kind = n2;
        this.holder = mutableState;
    }

    @Override
    public final Object a() {
        // The only side effect is the single setValue call in whichever case matches. There are no
        // fall-throughs, because each case ends with break.
        switch (this.kind) {
            case 0: {
                this.holder.setValue((Object)"keys");
                break;
            }
            case 1: {
                this.holder.setValue((Object)NavTab.usage);
                break;
            }
            case 2: {
                this.holder.setValue((Object)"records");
                break;
            }
            case 3: {
                // Boolean.TRUE and Boolean.FALSE are the shared boxed constants, so repeated calls
                // store the identical object each time.
                this.holder.setValue((Object)Boolean.TRUE);
                break;
            }
            case 4: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 5: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 6: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 7: {
                // Storing null empties the holder. Code that reads the holder after this runs must
                // handle a missing value.
                this.holder.setValue(null);
                break;
            }
            case 8: {
                this.holder.setValue(null);
                break;
            }
            case 9: {
                this.holder.setValue((Object)Boolean.TRUE);
                break;
            }
            case 10: {
                this.holder.setValue(null);
                break;
            }
            case 11: {
                this.holder.setValue(null);
                break;
            }
            case 12: {
                this.holder.setValue(null);
                break;
            }
            case 13: {
                this.holder.setValue((Object)Boolean.TRUE);
                break;
            }
            case 14: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 15: {
                this.holder.setValue(null);
                break;
            }
            case 16: {
                this.holder.setValue(null);
                break;
            }
            case 17: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 18: {
                this.holder.setValue(null);
                break;
            }
            case 19: {
                this.holder.setValue((Object)Boolean.TRUE);
                break;
            }
            case 20: {
                this.holder.setValue((Object)Boolean.TRUE);
                break;
            }
            case 21: {
                this.holder.setValue((Object)Boolean.TRUE);
                break;
            }
            case 22: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 23: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 24: {
                this.holder.setValue(null);
                break;
            }
            case 25: {
                this.holder.setValue(null);
                break;
            }
            case 26: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 27: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            case 28: {
                this.holder.setValue((Object)Boolean.FALSE);
                break;
            }
            default: {
                // Negative kinds land here as well as kinds above 28.
                this.holder.setValue(null);
            }
        }
        return f6.n_2.a;
    }
}
