package stdlib;

/** kotlin.collections.SetsKt's build(builder) under a second name: the builder, now read-only. */
public final class SetFactory {
    private SetFactory() {
    }

    public static builders.MutableSetBuilder build(builders.MutableSetBuilder builder) {
        builder.real.build();
        return builder;
    }
}
