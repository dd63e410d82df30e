package payment.ui;

import androidx.activity.OnBackPressedCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * OnBackPressedCallback under a second name: a real callback whose cancellables are its own
 * (private) list, seen as app.support.Cancellable, so cancelling them all is remove().
 */
public abstract class CancellableHolder extends OnBackPressedCallback {
    public final CopyOnWriteArrayList<app.support.Cancellable> cancellables;

    public CancellableHolder(boolean enabled) {
        super(enabled);
        this.cancellables = new Seen(own());
    }

    @SuppressWarnings("unchecked")
    private CopyOnWriteArrayList<androidx.activity.Cancellable> own() {
        try {
            Field field = OnBackPressedCallback.class.getDeclaredField("cancellables");
            field.setAccessible(true);
            return (CopyOnWriteArrayList<androidx.activity.Cancellable>) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real list as it is when read, each entry under the second name. */
    private static final class Seen extends CopyOnWriteArrayList<app.support.Cancellable> {
        /**
         * Only iteration and size() read the callback's real list; get, add, remove and other list
         * calls use this object's own array, which starts empty.
         */
        private final CopyOnWriteArrayList<androidx.activity.Cancellable> real;

        Seen(CopyOnWriteArrayList<androidx.activity.Cancellable> real) {
            this.real = real;
        }

        @Override
        public Iterator<app.support.Cancellable> iterator() {
            List<app.support.Cancellable> seen = new ArrayList<>();
            for (androidx.activity.Cancellable cancellable : real) {
                seen.add(cancellable instanceof app.support.Cancellable ? (app.support.Cancellable) cancellable : cancellable::cancel);
            }
            return seen.iterator();
        }

        @Override
        public int size() {
            return real.size();
        }
    }
}
