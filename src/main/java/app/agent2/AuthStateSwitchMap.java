/*
 * Builds, once when the class loads, an int table with one slot per AuthMode constant and fills
 * slots 0 to 4 with case labels 1 to 5. Any slot left unwritten keeps the value 0.
 */
package app.agent2;

// Lookup table used by switch statements over AuthState.
public abstract class AuthStateSwitchMap {
    public static final int[] $SwitchMap$app$agent2$AuthState;

    static {
        int[] is = new int[AuthMode.values().length];
        // A NoSuchFieldError skips only its own slot, so the remaining slots are still filled.
        try {
            AuthMode authState = AuthMode.Login;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthMode authState = AuthMode.Login;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthMode authState = AuthMode.Login;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AuthMode authState = AuthMode.Login;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AuthMode authState = AuthMode.Login;
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$agent2$AuthState = is;
    }
}
