package androidx.lifecycle;

/** LifecycleOwner under its minified name: a real owner whose g() is its lifecycle as v_2. */
public interface t_2 extends LifecycleOwner {
    default v_2 g() {
        return v_2.of(getLifecycle());
    }

    /** The owner as t_2: itself if it is one, else a view of it. */
    static t_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof t_2) {
            return (t_2) owner;
        }
        return new Of(owner);
    }

    /** A real owner seen as t_2. */
    final class Of implements t_2, w0.Real {
        private final LifecycleOwner real;

        public Of(LifecycleOwner real) {
            this.real = real;
        }

        @Override
        public Lifecycle getLifecycle() {
            return real.getLifecycle();
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && real.equals(((Of) other).real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
