package d1;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

/** The runtime's persistent collections' EndOfChain marker under its minified name: a is the one value. */
public final class b_2 {
    private b_2() {
    }

    public static final Object a = EndOfChain.INSTANCE;
}
