// Platform stand-in: sign-in with the slider puzzle, registration, email codes, passwords, /me and the client config.
package stubs.server;

import static stubs.server.Platform.fail;
import static stubs.server.Platform.state;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

final class AccountApi {
    private AccountApi() {}

    static void register() throws Exception {
        Platform.open("GET", "/config", c -> config());
        Platform.open("GET", "/auth/config", c -> config());
        Platform.on("GET", "/me/capabilities", c -> config());
        Platform.open("POST", "/auth/login", AccountApi::login);
        Platform.open("POST", "/auth/login/challenge", AccountApi::challenge);
        Platform.open("POST", "/auth/login/challenge/verify", AccountApi::verify);
        Platform.open("POST", "/auth/register/code", c -> sendCode(c, "register"));
        Platform.open("POST", "/auth/password/forgot", c -> sendCode(c, "reset"));
        Platform.open("POST", "/auth/register", AccountApi::registerAccount);
        Platform.open("POST", "/auth/password/reset", AccountApi::resetPassword);
        Platform.on("POST", "/me/password", AccountApi::changePassword);
        Platform.lenient("POST", "/auth/logout", AccountApi::logout);
        Platform.on("GET", "/me", c -> me(c.account));
    }

    /** The platform's policy for clients: what is on, the points rate, the login puzzle rule. */
    static JSONObject config() throws Exception {
        return new JSONObject()
                .put("registrationEnabled", state.registrationEnabled)
                .put("loginChallenge", state.challengeAlways ? "always" : "after-failure")
                .put("capabilities", new JSONObject().put("usdPricing", true).put("recharge", true)
                        .put("store", true).put("tickets", true).put("remoteHosts", true))
                .put("pricing", new JSONObject().put("pointsPerUsd", "100").put("cnyPerUsd", state.cnyPerUsd.toPlainString()))
                .put("timeZone", "UTC+8");
    }

    static JSONObject me(JSONObject account) throws Exception {
        JSONObject m = Util.out(account);
        JSONObject ms = state.membership(account.optString("id"));
        m.put("membershipTier", ms == null ? JSONObject.NULL : ms.optString("tier"));
        m.put("pointsAvailable", Util.amount(state.balance(account.optString("id"))));
        return m;
    }

    private static String email(JSONObject body) throws Exception {
        String e = body.optString("email", "").trim().toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "invalid_email", "请输入有效的邮箱地址");
        return e;
    }

    private static String newPassword(JSONObject body) throws Exception {
        String p = body.optString("password", "");
        if (p.length() < 8) throw fail(400, "weak_password", "密码至少 8 位");
        return p;
    }

    private static Object login(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        String email = email(body);
        String password = body.optString("password", "");
        if (password.isEmpty()) throw fail(400, "invalid_input", "请输入密码");
        if (state.challengeAlways || state.challengeNeeded.contains(email)) {
            Instant passed = state.challengePassed.get(email);
            if (passed == null || passed.isBefore(Instant.now())) {
                throw fail(403, "login_challenge_required", "请先完成登录验证",
                        new JSONObject().put("challengeRequired", true));
            }
        }
        JSONObject account = state.accountByEmail(email);
        if (account == null || !account.optString("_password").equals(password) || !account.optBoolean("emailVerified")) {
            state.challengeNeeded.add(email);
            state.challengePassed.remove(email);
            throw fail(401, "bad_credentials", "邮箱或密码错误，或邮箱尚未验证",
                    new JSONObject().put("challengeRequired", true));
        }
        state.challengePassed.remove(email);
        state.challengeNeeded.remove(email);
        return signIn(account);
    }

    private static JSONObject signIn(JSONObject account) throws Exception {
        String token = "ses_" + Util.randomToken(40);
        Instant expires = Instant.now().plus(Duration.ofDays(30));
        state.sessions.put(token, new JSONObject().put("accountId", account.optString("id")).put("createdAt", Util.now()));
        return new JSONObject().put("token", token).put("tokenType", "Bearer")
                .put("expiresAt", Util.at(expires)).put("accountId", account.optString("id"))
                .put("account", me(account));
    }

    private static Object challenge(Platform.Call c) throws Exception {
        String email = email(c.body());
        Puzzle p = new Puzzle();
        String id = Util.uuid();
        JSONObject row = new JSONObject().put("id", id).put("email", email)
                .put("width", Puzzle.WIDTH).put("height", Puzzle.HEIGHT)
                .put("pieceWidth", Puzzle.PIECE).put("max", Puzzle.MAX)
                .put("image", p.image).put("pieceImage", p.pieceImage)
                .put("expiresAt", Util.at(Instant.now().plus(Duration.ofMinutes(2))))
                .put("_answer", p.answer);
        state.challenges.put(id, row);
        return Util.out(row);
    }

    private static Object verify(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        String email = email(body);
        JSONObject ch = state.challenges.remove(body.optString("challengeId"));
        if (ch == null || Instant.parse(ch.optString("expiresAt")).isBefore(Instant.now())) {
            throw fail(410, "challenge_expired", "登录验证已过期，请重新获取验证图片");
        }
        if (!ch.optString("email").equals(email)) throw fail(400, "challenge_mismatch", "登录验证与邮箱不一致，请重新获取");
        Object answer = body.opt("challengeAnswer");
        if (!(answer instanceof Number) || Math.abs(((Number) answer).intValue() - ch.optInt("_answer")) > Puzzle.TOLERANCE) {
            throw fail(400, "challenge_failed", "拼图位置不正确，请重新获取验证图片");
        }
        Instant until = Instant.now().plus(Duration.ofMinutes(5));
        state.challengePassed.put(email, until);
        // the proof names the pass the app keeps for the next login of this email
        return new JSONObject().put("verified", true).put("challengeId", ch.optString("id"))
                .put("proof", "chp_" + Util.randomToken(32)).put("expiresAt", Util.at(until));
    }

    private static Object sendCode(Platform.Call c, String kind) throws Exception {
        String email = email(c.body());
        if (kind.equals("register") && !state.registrationEnabled) throw fail(403, "registration_closed", "当前暂未开放注册");
        String slot = kind + " " + email;
        JSONObject last = state.emailCodes.get(slot);
        if (last != null) {
            long wait = Duration.between(Instant.now(), Instant.parse(last.optString("sentAt")).plusSeconds(60)).getSeconds();
            if (wait > 0) {
                throw fail(429, "too_many_requests", "发送过于频繁，请 " + wait + " 秒后再试",
                        new JSONObject().put("retryAfter", wait));
            }
        }
        boolean deliver = kind.equals("register") || state.accountByEmail(email) != null;
        String code = Util.randomDigits(6);
        state.emailCodes.put(slot, new JSONObject().put("code", deliver ? code : "").put("sentAt", Util.now())
                .put("expiresAt", Util.at(Instant.now().plus(Duration.ofMinutes(15)))));
        if (deliver) {
            state.outbox.add(new JSONObject().put("to", email).put("kind", kind).put("code", code).put("at", Util.now())
                    .put("subject", kind.equals("register") ? "注册验证码" : "重置密码验证码"));
        }
        // the same answer whether or not the account exists
        return new JSONObject().put("sent", true).put("retryAfter", 60)
                .put("notice", kind.equals("register") ? "验证码已发送，请查收邮件" : "如账户可用，验证码已发送至该邮箱");
    }

    private static void checkCode(String kind, String email, JSONObject body) throws Exception {
        JSONObject sent = state.emailCodes.get(kind + " " + email);
        String code = body.optString("code", "").trim();
        if (sent == null || sent.optString("code").isEmpty() || !sent.optString("code").equals(code)
                || Instant.parse(sent.optString("expiresAt")).isBefore(Instant.now())) {
            throw fail(400, "bad_code", "验证码错误或已过期");
        }
        state.emailCodes.remove(kind + " " + email);
    }

    private static Object registerAccount(Platform.Call c) throws Exception {
        if (!state.registrationEnabled) throw fail(403, "registration_closed", "当前暂未开放注册");
        JSONObject body = c.body();
        String email = email(body);
        String password = newPassword(body);
        if (state.accountByEmail(email) != null) throw fail(409, "email_taken", "该邮箱已注册，请直接登录");
        checkCode("register", email, body);
        JSONObject a = new JSONObject().put("id", Util.uuid()).put("email", email)
                .put("name", email.substring(0, email.indexOf('@'))).put("emailVerified", true)
                .put("createdAt", Util.now()).put("_password", password);
        state.accounts.put(a.optString("id"), a);
        state.balances.put(a.optString("id"), BigDecimal.ZERO);
        return signIn(a).put("registered", true);
    }

    private static Object resetPassword(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        String email = email(body);
        String password = newPassword(body);
        checkCode("reset", email, body);
        JSONObject a = state.accountByEmail(email);
        if (a == null) throw fail(400, "bad_code", "验证码错误或已过期");
        a.put("_password", password);
        endSessions(a.optString("id"));
        state.challengeNeeded.remove(email);
        return new JSONObject().put("updated", true).put("email", email);
    }

    private static Object changePassword(Platform.Call c) throws Exception {
        JSONObject body = c.body();
        if (!c.account.optString("_password").equals(body.optString("currentPassword"))) {
            throw fail(400, "bad_password", "当前密码不正确");
        }
        String password = newPassword(body);
        if (password.equals(body.optString("currentPassword"))) throw fail(400, "same_password", "新密码不能与当前密码相同");
        c.account.put("_password", password);
        endSessions(c.accountId());
        return new JSONObject().put("updated", true).put("signedOut", true);
    }

    private static void endSessions(String accountId) throws Exception {
        for (Iterator<Map.Entry<String, JSONObject>> it = state.sessions.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().optString("accountId").equals(accountId)) it.remove();
        }
    }

    private static Object logout(Platform.Call c) throws Exception {
        if (c.token != null) state.sessions.remove(c.token);
        return new JSONObject().put("loggedOut", true);
    }
}
