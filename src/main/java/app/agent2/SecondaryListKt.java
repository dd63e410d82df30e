/*
 * entries is read from DeployStage once, when the class loads, and the same list is shared by
 * every caller.
 */
package app.agent2;

import java.util.List;

/** The entries a usage load branches over second: the platform environments (a load is keyed on the environment too). */
public final class SecondaryListKt {
    public static final List entries = DeployStage.getEntries();

    private SecondaryListKt() {
    }
}
