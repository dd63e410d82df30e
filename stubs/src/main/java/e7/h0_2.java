package e7;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its minified name: a is IO. */
public final class h0_2 {
    public static final l7.e_2 a = new l7.e_2(Dispatchers.getIO());

    private h0_2() {
    }
}
