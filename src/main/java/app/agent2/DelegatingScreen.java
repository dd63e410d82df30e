package app.agent2;

/** The account card of the account tab: the account row with the password change (SettingsContent kind 1). */
public final class DelegatingScreen implements t6.f_2 {
    public final MobileState session;
    public final t6.a_2 onChangePassword;

    public DelegatingScreen(MobileState session, t6.a_2 onChangePassword) {
        this.session = session;
        this.onChangePassword = onChangePassword;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        return new SettingsContent(this.session, this.onChangePassword).c(scope, composer, changed);
    }
}
