package builders;

/** MapBuilder under a second name. */
public class ParamMap extends h6.f_2 {
    public ParamMap(int initialCapacity) {
        super(initialCapacity);
    }
}
