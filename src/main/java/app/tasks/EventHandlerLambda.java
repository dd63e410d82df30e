/*
 * Packs nine single-argument callbacks into one Function1 selected by kind, each reading its two
 * captured objects. The callbacks cover: key handling for selection and D-pad focus, index-to-key
 * mapping over a list, cleanup on cancellation, numbered entry creation, hiding a popup on a key
 * event, and removing a waiter from a guarded list. Cleanup and numbering run under locks on
 * shared objects; the other branches only touch their captures.
 */
package app.tasks;

import agent2.ItemKeySelector;

import android.os.CancellationSignal;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s0.y9;

public final class EventHandlerLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind picks the invoke branch, and the roles and expected types of first and second differ
     * per branch.
     */
    public EventHandlerLambda(int kind, Object object, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.kind) {
            case 0: {
                KeyEvent event = ((z1.b_2) object).a;
                boolean handled;
                // Back key (code 4) while in selection mode clears the selection.
                if(((SessionState) this.first).getMode() == d0.y0_2.Selection && event.getKeyCode() == 4) {
                    // handled stays true only when m reports 1 for this event. Any other value
                    // leaves the selection in place and the branch returns false.
                    int action = z1.c_2.m(event);
                    handled = true;
                    if(action == 1) {
                        ((o0.n1_2) this.second).g(null);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                KeyEvent event = ((z1.b_2) object).a;
                n1.i_2 modifier = (n1.i_2) this.second;
                InputDevice device = event.getDevice();
                boolean handled = false;
                // D-pad keys from a physical device (not a keyboard) move focus; the center key triggers the controller.
                if(device != null && (device.supportsSource(513)
                        && (!device.isVirtual() && (z1.c_2.m(event) == 2 && event.getSource() != 257)))) {
                    // Keys 19 to 22 call g with 5, 6, 3 and 4, and g's result becomes handled. Key
                    // 23 is reported handled even when keyboardController is null.
                    if(TextSupport.hasKeyCode(19, event)) {
                        handled = ((n1.k_2) modifier).g(5);
                    } else if(TextSupport.hasKeyCode(20, event)) {
                        handled = ((n1.k_2) modifier).g(6);
                    } else if(TextSupport.hasKeyCode(21, event)) {
                        handled = ((n1.k_2) modifier).g(3);
                    } else if(TextSupport.hasKeyCode(22, event)) {
                        handled = ((n1.k_2) modifier).g(4);
                    } else if(TextSupport.hasKeyCode(23, event)) {
                        i2.r2_2 root = ((SessionState) this.first).keyboardController;
                        if(root != null) {
                            ((i2.w1_2) root).b();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 2: {
                // Cases 2 to 4 look up the element at the given index in the list held in second
                // and pass it to first. An index outside the list throws IndexOutOfBoundsException
                // from List.get.
                int index = ((Number) object).intValue();
                return ((b.k0_2) this.first).e(((List) this.second).get(index));
            }
            case 3: {
                int index = ((Number) object).intValue();
                return ((ItemKeySelector) this.first).invoke(((List) this.second).get(index));
            }
            case 4: {
                int index = ((Number) object).intValue();
                return ((ItemKeySelector) this.first).invoke(((List) this.second).get(index));
            }
            case 5: {
                Throwable cause = (Throwable) object;
                ((CancellationSignal) this.first).cancel();
                try {
                    Closeable closeable = (Closeable) ((AtomicReference) this.second).get();
                    if(closeable != null) {
                        closeable.close();
                    }
                } catch(Exception ignored) {}
                return Unit.INSTANCE;
            }
            case 6: {
                g1.m_2 entry = (g1.m_2) object;
                long id;
                // Hands out a unique, increasing id.
                synchronized(g1.o_2.c) {
                    id = g1.o_2.e;
                    g1.o_2.e = 1 + id;
                }
                // The new id, the entry and both captured functions go into a fresh g1.c_2 on
                // every call. Two calls never share an id, even across threads.
                Function1 onFirst = (Function1) this.first;
                Function1 onSecond = (Function1) this.second;
                return new g1.c_2(id, entry, onFirst, onSecond);
            }
            case 7: {
                KeyEvent event = ((z1.b_2) object).a;
                MutableState visible = (MutableState) this.second;
                // Hides the popup only when b() on the tooltip state is false. Either way the
                // branch returns false.
                if(!((y9) this.first).b()) {
                    visible.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            default: {
                Throwable cause = (Throwable) object;
                r4.j_2 owner = (r4.j_2) this.first;
                Object lock = owner.b;
                e7.g_2 waiter = (e7.g_2) this.second;
                // The waiter is removed from owner.c while holding owner.b. ArrayList.remove
                // leaves the list unchanged when the waiter is absent, so a repeated call has no
                // further effect.
                synchronized(lock) {
                    ((ArrayList) owner.c).remove(waiter);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor. The storage order is reversed from the parameters: modifier goes to
     * second and chatRepository to first, as case 1 reads them.
     */
    public EventHandlerLambda(n1.i_2 modifier, SessionState chatRepository) {
        this.kind = 1;
        this.second = modifier;
        this.first = chatRepository;
    }
}
