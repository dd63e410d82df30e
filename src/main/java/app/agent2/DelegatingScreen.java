/*
 * Adapts a Kotlin click callback for SettingsContent and renders that content with the given
 * scope, composer and flags.
 */
package app.agent2;

/** The account card of the account tab: the account row with the password change (SettingsContent kind 1). */
public final class DelegatingScreen implements t6.f_2 {
    public final MobileState session;
    public final t6.a_2 onChangePassword;

    public DelegatingScreen(MobileState session, kotlin.jvm.functions.Function0 onChangePassword) {
        this.session = session;
        // A callback that already implements t6.a_2 is used as it is; any other Function0 is
        // wrapped in Action, which calls it and returns its result.
        this.onChangePassword = onChangePassword instanceof t6.a_2 ? (t6.a_2) onChangePassword : new Action(onChangePassword);
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        // A new SettingsContent is built on every call from the stored session and click, and its
        // result is returned unchanged.
        return new SettingsContent(this.session, this.onChangePassword).c(scope, composer, changed);
    }

    /** A Kotlin function as the compiled-form click the account row takes. */
    private static final class Action implements t6.a_2 {
        private final kotlin.jvm.functions.Function0 function;

        Action(kotlin.jvm.functions.Function0 function) {
            this.function = function;
        }

        @Override
        public Object a() {
            return this.function.invoke();
        }
    }
}
