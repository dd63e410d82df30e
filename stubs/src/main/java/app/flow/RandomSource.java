package app.flow;

/**
 * Merged Function0 lambdas chosen by kind. Kind 7 is ActivityResultRegistry's source of new
 * request codes: a random int from 65536 (0x10000) up to Int.MAX_VALUE.
 */
public final class RandomSource implements t6.a_2, supply.ValueProvider {
    public final int kind;

    public RandomSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 7:
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            default:
                throw new IllegalStateException("no source of kind " + this.kind);
        }
    }

    @Override
    public Object get() {
        return a();
    }
}
