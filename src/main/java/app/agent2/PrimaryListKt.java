package app.agent2;

import java.util.List;

/** The entries a usage load branches over first: the editions (a load is keyed on the edition, and USD figures belong to the International one). */
public final class PrimaryListKt {
    public static final List entries = Edition.getEntries();

    private PrimaryListKt() {
    }
}
