/*
 * Builds int arrays once, at class load, indexed by enum ordinal, whose entries are the case
 * numbers used by switch statements; an entry left at 0 falls to the default branch.
 */
package app.agent2;

// Lookup tables that map enum ordinals to switch case labels.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;
    public static final int[] $SwitchMap$app$AuthMode;

    static {
        // ON_START maps to 1 and ON_STOP to 2; each assignment catches NoSuchFieldError, so a
        // missing constant leaves 0 instead of failing class initialization.
        int[] lifecycleEvents = new int[androidx.lifecycle.n_2.values().length];
        try {
            lifecycleEvents[androidx.lifecycle.n_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = lifecycleEvents;
        int[] authModes = new int[AuthMode.values().length];
        try {
            authModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$AuthMode = authModes;
        // Tab ordinals 0, 1, 3, 2 and 4 receive cases 1 to 5 in that order, so ordinals 2 and 3
        // swap case numbers.
        int[] tabs = new int[NavTab.values().length];
        try {
            tabs[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NavTab home = NavTab.home;
            tabs[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NavTab home = NavTab.home;
            tabs[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NavTab home = NavTab.home;
            tabs[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NavTab home = NavTab.home;
            tabs[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
