package androidx.compose.foundation;

/** Compose's IndicationKt under its minified name: a is LocalIndication, whose values the code sees as o.r0_2. */
public final class c_2 {
    public static final w0.r2_2 a = new w0.r2_2(IndicationKt.getLocalIndication(),
            new kotlin.jvm.functions.Function1<Object, Object>() {
                @Override
                public Object invoke(Object indication) {
                    return indication == null ? null : o.r0_2.of((Indication) indication);
                }
            });

    private c_2() {
    }
}
