package j;

/** PLACEHOLDER (owned by another helper): MutableObjectList with its initial capacity; a(element) adds. */
public class i0_2 {
    public i0_2(int initialCapacity) {
    }

    public void a(Object element) {
    }
}
