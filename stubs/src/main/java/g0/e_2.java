package g0;

/** The text context menu's standard item keys: a cut, b copy, c paste, d select all. */
public final class e_2 {
    public static final Object a = new Key("Cut");
    public static final Object b = new Key("Copy");
    public static final Object c = new Key("Paste");
    public static final Object d = new Key("SelectAll");

    private e_2() {
    }

    /** A key, equal only to itself, named for logs. */
    private static final class Key {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
