/*
 * Immutable snapshot of the mobile app's state. It holds the deployment stage and edition, the
 * account and policy JSON, remote resources by key, the result of the last mutation, the sign-in
 * flow, and the chat. Updates build a new instance through copy$default, whose bit mask picks
 * which values carry over from the old state. Several alias fields repeat constructor arguments
 * under other names. They are filled from the same arguments, so they never differ from their
 * source fields, and they are left out of equals, hashCode and toString.
 */
package app.agent2;

import hashing.HashCodes;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public final class MobileState {
    public final DeployStage environment;
    public final Edition edition;
    public final boolean ready;
    public final boolean busy;
    public final JSONObject account;
    public final JSONObject policy;
    /**
     * Maps a resource key to its RemoteData. getResource reads from it, and the constructor passes
     * it to u6.j_2.f by name.
     */
    public final Map resources;
    public final Set favoriteUpdates;
    public final String notice;
    public final String error;
    public final String mutationScope;
    public final long mutationRevision;
    public final boolean mutationSucceeded, mutationUncertain;
    public final Integer mutationFailureStatus;
    public final RedactedText secret;
    public final Boolean registrationEnabled;
    public final boolean requiresLoginChallenge;
    public final JSONObject loginChallenge;
    public final long authCompleted, emailCodeRetryUntil, retryUntil;
    public final AuthMode authTarget;
    public final String pendingEmail;
    public final boolean canRestore;
    public final ConversationState chat;
    // The same values under the names some screens read them by.
    public final Edition credentials;
    public final DeployStage stage, deployStage;
    public final Boolean registrationOpen;
    /**
     * codeResendAt copies emailCodeRetryUntil and retryAt copies retryUntil, both from the same
     * constructor arguments.
     */
    public final long codeResendAt, retryAt;
    public final AuthMode authStep, authStatus;
    public final boolean loading;

    /**
     * Parameter order here is the order of the bit positions in copy$default. Edition,
     * environment, resources and favoriteUpdates go to u6.j_2.f before any field is set; other
     * arguments are stored as given.
     */
    public MobileState(boolean r, Edition e, DeployStage s, JSONObject a, JSONObject p, Map res, boolean b, Set fav, String n, String er, String ms, long mr, boolean msu, Integer st, boolean u, RedactedText sec, Boolean reg, boolean lc, JSONObject lch, long c, AuthMode t, String pe, long code, boolean restore, long retry, ConversationState ch) {
        u6.j_2.f("edition", e);
        u6.j_2.f("environment", s);
        u6.j_2.f("resources", res);
        u6.j_2.f("favoriteUpdates", fav);
        ready = r;
        edition = e;
        environment = s;
        account = a;
        policy = p;
        resources = res;
        busy = b;
        favoriteUpdates = fav;
        notice = n;
        error = er;
        mutationScope = ms;
        mutationRevision = mr;
        mutationSucceeded = msu;
        mutationFailureStatus = st;
        mutationUncertain = u;
        secret = sec;
        registrationEnabled = reg;
        requiresLoginChallenge = lc;
        loginChallenge = lch;
        authCompleted = c;
        authTarget = t;
        pendingEmail = pe;
        emailCodeRetryUntil = code;
        canRestore = restore;
        retryUntil = retry;
        chat = ch;
        credentials = e;
        stage = deployStage = s;
        registrationOpen = reg;
        codeResendAt = code;
        retryAt = retry;
        authStep = authStatus = t;
        loading = b;
    }

    // Each set bit in mask keeps the matching value of state instead of the given argument.
    public static MobileState copy$default(MobileState state, boolean r, Edition e, DeployStage s, JSONObject a, JSONObject p, Map res, boolean b, Set fav, String n, String er, String ms, long mr, boolean msu, Integer st, boolean u, RedactedText sec, Boolean reg, boolean lc, JSONObject lch, long c, AuthMode t, String pe, long code, boolean restore, long retry, ConversationState ch, int mask) {
        // Bit n stands for the nth parameter, from 0x1 for ready up to 0x2000000 for chat. For
        // example, mask 0x41 keeps ready and busy from state and takes every other value from the
        // arguments.
        if ((mask & 0x1) != 0) r = state.ready;
        if ((mask & 0x2) != 0) e = state.edition;
        if ((mask & 0x4) != 0) s = state.environment;
        if ((mask & 0x8) != 0) a = state.account;
        if ((mask & 0x10) != 0) p = state.policy;
        if ((mask & 0x20) != 0) res = state.resources;
        if ((mask & 0x40) != 0) b = state.busy;
        if ((mask & 0x80) != 0) fav = state.favoriteUpdates;
        if ((mask & 0x100) != 0) n = state.notice;
        if ((mask & 0x200) != 0) er = state.error;
        if ((mask & 0x400) != 0) ms = state.mutationScope;
        if ((mask & 0x800) != 0) mr = state.mutationRevision;
        if ((mask & 0x1000) != 0) msu = state.mutationSucceeded;
        if ((mask & 0x2000) != 0) st = state.mutationFailureStatus;
        if ((mask & 0x4000) != 0) u = state.mutationUncertain;
        if ((mask & 0x8000) != 0) sec = state.secret;
        if ((mask & 0x10000) != 0) reg = state.registrationEnabled;
        if ((mask & 0x20000) != 0) lc = state.requiresLoginChallenge;
        if ((mask & 0x40000) != 0) lch = state.loginChallenge;
        if ((mask & 0x80000) != 0) c = state.authCompleted;
        if ((mask & 0x100000) != 0) t = state.authTarget;
        if ((mask & 0x200000) != 0) pe = state.pendingEmail;
        if ((mask & 0x400000) != 0) code = state.emailCodeRetryUntil;
        if ((mask & 0x800000) != 0) restore = state.canRestore;
        if ((mask & 0x1000000) != 0) retry = state.retryUntil;
        if ((mask & 0x2000000) != 0) ch = state.chat;
        // The four named values go to u6.j_2.f again after masking, so a value kept from state
        // passes through the same call as a fresh one.
        u6.j_2.f("edition", e);
        u6.j_2.f("environment", s);
        u6.j_2.f("resources", res);
        u6.j_2.f("favoriteUpdates", fav);
        return new MobileState(r, e, s, a, p, res, b, fav, n, er, ms, mr, msu, st, u, sec, reg, lc, lch, c, t, pe, code, restore, retry, ch);
    }

    /**
     * copy and copyWith both forward every argument and the mask to copy$default unchanged.
     */
    public static MobileState copy(MobileState state, boolean r, Edition e, DeployStage s, JSONObject a, JSONObject p, Map res, boolean b, Set fav, String n, String er, String ms, long mr, boolean msu, Integer st, boolean u, RedactedText sec, Boolean reg, boolean lc, JSONObject lch, long c, AuthMode t, String pe, long code, boolean restore, long retry, ConversationState ch, int mask) {
        return copy$default(state, r, e, s, a, p, res, b, fav, n, er, ms, mr, msu, st, u, sec, reg, lc, lch, c, t, pe, code, restore, retry, ch, mask);
    }

    public static MobileState copyWith(MobileState state, boolean r, Edition e, DeployStage s, JSONObject a, JSONObject p, Map res, boolean b, Set fav, String n, String er, String ms, long mr, boolean msu, Integer st, boolean u, RedactedText sec, Boolean reg, boolean lc, JSONObject lch, long c, AuthMode t, String pe, long code, boolean restore, long retry, ConversationState ch, int mask) {
        return copy$default(state, r, e, s, a, p, res, b, fav, n, er, ms, mr, msu, st, u, sec, reg, lc, lch, c, t, pe, code, restore, retry, ch, mask);
    }

    public final RemoteData resource(String key) { return getResource(key); }

    /**
     * A missing key, or one mapped to null, yields a new RemoteData built from fixed defaults
     * rather than null. Two lookups of a missing key therefore return distinct instances.
     */
    public final RemoteData getResource(String key) {
        u6.j_2.f("key", key);
        RemoteData data = (RemoteData) resources.get(key);
        if (data == null) return new RemoteData(null, false, null, false, null, 31);
        return data;
    }

    /**
     * True only when policy exists, has a "capabilities" object, and that object yields true for
     * key through optBoolean. A missing policy, object or key gives false.
     */
    public final boolean hasCapability(String key) {
        if (policy != null) {
            JSONObject capabilities = policy.optJSONObject("capabilities");
            if (capabilities != null && capabilities.optBoolean(key, false)) return true;
        }
        return false;
    }

    public final boolean isFeatureEnabled(String key) { return hasCapability(key); }

    public final boolean isBusy() { return busy; }

    // Signed in means an account is loaded.
    public final boolean isLoggedIn() { return account != null; }

    /**
     * isSignedIn and hasAccount repeat the isLoggedIn test, so all three always agree.
     */
    public final boolean isSignedIn() { return account != null; }

    public final boolean hasAccount() { return account != null; }

    public final ConversationState getChat() { return chat; }

    public final Edition getEdition() { return edition; }

    public final DeployStage getEnvironment() { return environment; }

    /**
     * Compares the 26 primary fields. Edition, environment and authTarget are compared with ==, so
     * distinct but equal instances of those types count as different, and every other reference
     * field goes through u6.j_2.b.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileState s)) return false;
        return ready == s.ready && edition == s.edition && environment == s.environment && u6.j_2.b(account, s.account) && u6.j_2.b(policy, s.policy) && u6.j_2.b(resources, s.resources) && busy == s.busy && u6.j_2.b(favoriteUpdates, s.favoriteUpdates) && u6.j_2.b(notice, s.notice) && u6.j_2.b(error, s.error) && u6.j_2.b(mutationScope, s.mutationScope) && mutationRevision == s.mutationRevision && mutationSucceeded == s.mutationSucceeded && u6.j_2.b(mutationFailureStatus, s.mutationFailureStatus) && mutationUncertain == s.mutationUncertain && u6.j_2.b(secret, s.secret) && u6.j_2.b(registrationEnabled, s.registrationEnabled) && requiresLoginChallenge == s.requiresLoginChallenge && u6.j_2.b(loginChallenge, s.loginChallenge) && authCompleted == s.authCompleted && authTarget == s.authTarget && u6.j_2.b(pendingEmail, s.pendingEmail) && emailCodeRetryUntil == s.emailCodeRetryUntil && canRestore == s.canRestore && retryUntil == s.retryUntil && u6.j_2.b(chat, s.chat);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, multiplying by 31 after each one, and each null field
        // adds 0. With ready true, r is 1231 * 31 = 38161, and the next step is
        // (edition.hashCode() + 38161) * 31. The HashCodes helpers take the running value, 31 and
        // the next field.
        int r = Boolean.hashCode(ready) * 31;
        int e = (edition.hashCode() + r) * 31;
        int s = (environment.hashCode() + e) * 31;
        int a = (s + (account == null ? 0 : account.hashCode())) * 31;
        int p = (a + (policy == null ? 0 : policy.hashCode())) * 31;
        int b = HashCodes.mixBoolean((resources.hashCode() + p) * 31, 31, busy);
        int fav = (favoriteUpdates.hashCode() + b) * 31;
        int n = (fav + (notice == null ? 0 : notice.hashCode())) * 31;
        int msu = HashCodes.mixBoolean(HashCodes.mixLong(HashCodes.mixString((n + (error == null ? 0 : error.hashCode())) * 31, 31, mutationScope), 31, mutationRevision), 31, mutationSucceeded);
        int u = HashCodes.mixBoolean((msu + (mutationFailureStatus == null ? 0 : mutationFailureStatus.hashCode())) * 31, 31, mutationUncertain);
        int sec = (u + (secret == null ? 0 : secret.hashCode())) * 31;
        int lc = HashCodes.mixBoolean((sec + (registrationEnabled == null ? 0 : registrationEnabled.hashCode())) * 31, 31, requiresLoginChallenge);
        int c = HashCodes.mixLong((lc + (loginChallenge == null ? 0 : loginChallenge.hashCode())) * 31, 31, authCompleted);
        int retry = HashCodes.mixLong(HashCodes.mixBoolean(HashCodes.mixLong(HashCodes.mixString((c + (authTarget == null ? 0 : authTarget.hashCode())) * 31, 31, pendingEmail), 31, emailCodeRetryUntil), 31, canRestore), 31, retryUntil);
        // chat is added last, with no multiplication after it and no null check.
        return chat.hashCode() + retry;
    }

    /**
     * Lists the 26 primary fields in constructor order. The secret appears through RedactedText's
     * own toString.
     */
    @Override
    public final String toString() { return "MobileState(ready=" + ready + ", edition=" + edition + ", environment=" + environment + ", account=" + account + ", policy=" + policy + ", resources=" + resources + ", busy=" + busy + ", favoriteUpdates=" + favoriteUpdates + ", notice=" + notice + ", error=" + error + ", mutationScope=" + mutationScope + ", mutationRevision=" + mutationRevision + ", mutationSucceeded=" + mutationSucceeded + ", mutationFailureStatus=" + mutationFailureStatus + ", mutationUncertain=" + mutationUncertain + ", secret=" + secret + ", registrationEnabled=" + registrationEnabled + ", requiresLoginChallenge=" + requiresLoginChallenge + ", loginChallenge=" + loginChallenge + ", authCompleted=" + authCompleted + ", authTarget=" + authTarget + ", pendingEmail=" + pendingEmail + ", emailCodeRetryUntil=" + emailCodeRetryUntil + ", canRestore=" + canRestore + ", retryUntil=" + retryUntil + ", chat=" + chat + ')'; }
}
