/*
 * Drives the app through Robolectric against a local Platform server to check the sign-in,
 * registration, password, saved-login, logout and outside-link flows end to end. Each test starts
 * its own UiDriver and finds nodes by test tag or by visible text. Waits go through waitFor, whose
 * result is asserted with ui.screen() as the failure message. Some steps skip the screens: post
 * calls the server directly, challengeId reads the coordinator's state, and validateAuthForm,
 * ResultHandler, decodePngDataUrl and WebViewCallbacks are called as plain functions.
 */
package app.host

import android.net.Uri
import android.view.WindowManager
import android.webkit.WebResourceRequest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.agent2.AgentHistoryScreen.decodePngDataUrl
import app.agent2.AuthMode
import app.agent2.ResultHandler
import app.agent2.validateAuthForm
import app.agent2.WebViewCallbacks
import com.alrevik.maas.mobile.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Platform
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO

/** Edition and settings, sign-in with the puzzle, register and passwords, restore and log out, outside links. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * Runs after every test, failed ones included, so the server does not outlive the test that
     * used it.
     */
    @After fun stop() = Platform.stop()

    /**
     * Waits for the sign-in form, fills email and password with the defaults unless others are
     * given, then submits. It does not wait for the result, so callers follow it with home or
     * their own check.
     */
    private fun signIn(ui: UiDriver, email: String = "demo@example.com", password: String = "Passw0rd!") {
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        assertTrue(ui.type("auth-email", email))
        assertTrue(ui.type("auth-password", password))
        assertTrue(ui.tap("auth-submit"))
    }

    /**
     * Fails the test unless the home screen's tagged node appears.
     */
    private fun home(ui: UiDriver) = assertTrue(ui.screen(), ui.waitFor { ui.find("screen-home") != null })

    /**
     * Opens the account tab by its label, waits for the entry with the given label, then taps it.
     */
    private fun openAccountRoute(ui: UiDriver, label: String) {
        assertTrue(ui.tap("我的"))
        assertTrue(ui.screen(), ui.waitFor { ui.find(label) != null })
        assertTrue(ui.tap(label))
    }

    /** A test's own call to the stand-in (a second device of the same person). */
    private fun post(path: String, body: JSONObject): JSONObject {
        // Builds the URL from the server's origin plus the /api/v1 prefix, and posts the JSON body
        // as the request's only content.
        val c = URL(Platform.origin() + "/api/v1" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        // HttpURLConnection throws from inputStream on error statuses, so for 400 and above the
        // body is read from errorStream instead.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        // The whole reply must be a JSON object; otherwise JSONObject throws and the test fails.
        return JSONObject(stream.bufferedReader().readText())
    }

    /** The puzzle the screen shows (the person sees it; the test reads its id to ask the stand-in for the gap). */
    private fun challengeId(ui: UiDriver): String =
        (ui.activity as MainActivity).mobileModel.coordinator.stateFlow.value.loginChallenge.getString("id")

    /**
     * Null when no node carries the tag, or when that node has no error text.
     */
    private fun error(ui: UiDriver, tag: String): String? =
        ui.find(tag)?.config?.getOrNull(SemanticsProperties.Error)

    /** Taps the node tagged [tag] in the dialog on top (a window of its own). */
    private fun tapInDialog(ui: UiDriver, tag: String): Boolean {
        // Depth-first search for the first ViewRootForTest under a view. The dialog is a window of
        // its own, so its compose root is found from the dialog's decor view rather than the
        // activity's.
        fun root(v: android.view.View): ViewRootForTest? = when {
            v is ViewRootForTest -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        val owner = root(ShadowDialog.getLatestDialog().window!!.decorView) ?: return false
        // Returns the first node in pre-order whose test tag equals tag, searching the unmerged
        // tree so tags inside merged nodes are still found.
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull(::walk)
        val node = walk(owner.semanticsOwner.unmergedRootSemanticsNode) ?: return false
        // Calls the click action directly instead of sending touches. config[...] throws if the
        // node has no OnClick, which fails the test.
        node.config[SemanticsActions.OnClick].action?.invoke()
        // Lets the click's effects run for 200 ms before returning true.
        ui.idle(200)
        return true
    }

    // edition and settings

    @Test fun editionChosenFromTheMenuIsSavedAndReadBackOnTheNextStart() {
        val ui = UiDriver.start()
        // The menu starts on the default edition's label, so the later check sees a real change.
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-edition-menu") != null && ui.has("国际版") })
        assertTrue(ui.tap("auth-edition-menu"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-edition-Domestic") != null })
        assertTrue(ui.tap("auth-edition-Domestic"))
        // Both parts are required: the item being gone shows the menu closed, and the Domestic
        // edition's label shows the choice took effect.
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-edition-Domestic") == null && ui.has("中国大陆版") })
        // Saved as the next start reads it: int 1, the environment, the edition.
        val file = File(RuntimeEnvironment.getApplication().noBackupFilesDir, "client-selection.v1")
        // The file may be written after the tap returns, so the test waits for it to exist before
        // reading.
        assertTrue(ui.waitFor { file.exists() })
        // Reads in write order, an int and then two modified-UTF strings, joined with spaces for
        // one comparison.
        assertEquals("1 Production Domestic", DataInputStream(file.inputStream()).use { "${it.readInt()} ${it.readUTF()} ${it.readUTF()}" })
        // A new start must read the saved file, so the menu shows the Domestic label before
        // anything is tapped.
        val next = ui.restart()
        assertTrue(next.screen(), next.waitFor { next.find("auth-edition-menu") != null && next.has("中国大陆版") })
        signIn(next)
        home(next)
        openAccountRoute(next, "应用设置")
        // The settings screen's version row shows the same edition after sign-in.
        assertTrue(next.screen(), next.waitFor { next.find("screen-settings") != null && next.has("版本") && next.has("中国大陆版") })
    }

    // sign-in with the puzzle

    @Test fun signInThroughThePuzzle() {
        val ui = UiDriver.start()
        // Set after start but before submitting, so this sign-in is the one that gets a puzzle.
        Platform.requireLoginChallenge(true)
        signIn(ui)
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-challenge") != null })
        // Tapping the fetch button loads the puzzle; the wait below ends once a slider, a node
        // with SetProgress, is on screen.
        assertTrue(ui.tap("获取验证图片"))
        assertTrue(ui.screen(), ui.waitFor { ui.nodes().any { it.config.contains(SemanticsActions.SetProgress) } })
        // The answer is fetched from the server by the puzzle's id and typed as a decimal into the
        // challenge field.
        assertTrue(ui.type("auth-challenge", Platform.challengeAnswer(challengeId(ui)).toString()))
        assertTrue(ui.tap("验证"))
        // Either the success message or the challenge field being gone counts as passed.
        assertTrue(ui.screen(), ui.waitFor { ui.has("验证通过") || ui.find("auth-challenge") == null })
        // The form has to be submitted again once the puzzle is solved.
        assertTrue(ui.tap("auth-submit"))
        home(ui)
    }

    @Test fun aWrongPuzzleAnswerIsRefused() {
        val ui = UiDriver.start()
        Platform.requireLoginChallenge(true)
        signIn(ui)
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-challenge") != null })
        assertTrue(ui.tap("获取验证图片"))
        assertTrue(ui.screen(), ui.waitFor { ui.nodes().any { it.config.contains(SemanticsActions.SetProgress) } })
        // The !! fails the test at once if the server has no answer for this id.
        val answer = Platform.challengeAnswer(challengeId(ui))!!
        // Moves the answer 60 toward the middle so that it is always wrong: 150 becomes 90 and 40
        // becomes 100, and for answers 0 to 252 the typed value lies in 60 to 192.
        assertTrue(ui.type("auth-challenge", (if (answer > 132) answer - 60 else answer + 60).toString()))
        assertTrue(ui.tap("验证"))
        // The refusal message must appear before the form is submitted anyway.
        assertTrue(ui.screen(), ui.waitFor { ui.has("拼图位置不正确") })
        assertTrue(ui.tap("auth-submit"))
        // Half a second lets any navigation happen; home must still be absent.
        ui.idle(500)
        assertNull(ui.screen(), ui.find("screen-home"))
    }

    /**
     * Encodes a blank ARGB image of the given size as a PNG data URL, so decodePngDataUrl sees
     * real dimensions.
     */
    private fun png(w: Int, h: Int): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB), "png", out)
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
    }

    @Test fun puzzleImagesAndBoundsAreChecked() {
        val ui = UiDriver.start()
        val app = (ui.activity as MainActivity).mobileModel.coordinator
        // runCatching turns a thrown exception into a failure, so isSuccess is true only when
        // ResultHandler accepts the challenge JSON.
        fun challenge(width: Int, pieceWidth: Int, max: Int, id: String = "c1") = runCatching {
            ResultHandler(app, 1).e(JSONObject().put("width", width).put("pieceWidth", pieceWidth).put("max", max).put("id", id))
        }.isSuccess
        // Accepted: max 240 is exactly width 300 minus piece width 60.
        assertTrue(challenge(300, 60, 240))
        // Refused: width 601, a piece as wide as the image, max 241 (one past width minus piece),
        // max 0, and a blank id.
        assertFalse(challenge(601, 60, 240))
        assertFalse(challenge(300, 300, 1))
        assertFalse(challenge(300, 60, 241))
        assertFalse(challenge(300, 60, 0))
        assertFalse(challenge(300, 60, 240, id = " "))
        // Refused: a non-PNG data type and a 200,000-character payload; a 300×150 image decodes.
        assertNull(decodePngDataUrl("data:image/jpeg;base64,AAAA"))
        assertNull(decodePngDataUrl("data:image/png;base64," + "A".repeat(200_000)))
        assertNotNull(decodePngDataUrl(png(300, 150)))
        // Refused on size alone: 601 wide or 241 high, both otherwise valid PNGs.
        assertNull(decodePngDataUrl(png(601, 150)))
        assertNull(decodePngDataUrl(png(300, 241)))
    }

    // register and passwords

    @Test fun registerWithAnEmailCode() {
        val ui = UiDriver.start()
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        // Switches the form to register mode, which adds the code field the next line waits for.
        assertTrue(ui.tap("注册"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-code") != null })
        assertTrue(ui.type("auth-email", "new@example.com"))
        // The server records a code per address; the wait ends once one exists for this address,
        // and that same code is typed.
        assertTrue(ui.tap("发送验证码"))
        assertTrue(ui.screen(), ui.waitFor { Platform.emailCode("new@example.com") != null })
        assertTrue(ui.type("auth-code", Platform.emailCode("new@example.com")))
        assertTrue(ui.type("auth-password", "Newpass123"))
        // Password and confirmation match and contain both letters and digits, so the client
        // checks pass.
        assertTrue(ui.type("auth-confirmation", "Newpass123"))
        assertTrue(ui.tap("auth-submit"))
        home(ui)
    }

    @Test fun emptyFormAndWrongCodeAreRefused() {
        val ui = UiDriver.start()
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        // An empty form shows the field errors and sends nothing.
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { error(ui, "auth-email") == "请输入有效的邮箱地址" && error(ui, "auth-password") == "请输入密码" })
        assertTrue(ui.tap("注册"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-code") != null })
        assertTrue(ui.type("auth-email", "new@example.com"))
        // A well-formed six-digit code for which no send was requested, so the refusal comes from
        // the server rather than the client checks.
        assertTrue(ui.type("auth-code", "000000"))
        assertTrue(ui.type("auth-password", "Newpass123"))
        assertTrue(ui.type("auth-confirmation", "Newpass123"))
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("验证码错误或已过期") })
        // No sign-in happened: home is absent right after the refusal.
        assertNull(ui.find("screen-home"))
    }

    @Test fun weakOrMismatchedPasswordsAndShortCodesAreRefused() {
        // The password lacks a digit, the confirmation differs from it, and the code has five
        // digits, so each draws its own message.
        val register = validateAuthForm(AuthMode.Register, "new@example.com", "password", "passw0rd", "12345", "")
        assertEquals("至少8位，包含字母和数字", register.password)
        assertEquals("两次输入的密码不一致", register.confirmation)
        assertEquals("请输入6位验证码", register.code)
        // The email is left empty here, and only currentPassword is checked.
        assertEquals("请输入当前密码", validateAuthForm(AuthMode.ChangePassword, "", "Newpass123", "Newpass123", "", "").currentPassword)
        // Signing in asks only for a password: the strength rule is for new ones.
        assertNull(validateAuthForm(AuthMode.Login, "demo@example.com", "short", "", "", "").password)
    }

    @Test fun registrationClosedIsRefused() {
        // The server is started and closed to registration before the app starts, so the first
        // screen already reflects that.
        Platform.start(0)
        Platform.setRegistrationEnabled(false)
        val ui = UiDriver.start()
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        // The sign-in page's 注册 is off: the register form can't be opened.
        assertFalse(ui.screen(), ui.tap("注册"))
        assertTrue(ui.find("auth-code") == null && ui.find("发送验证码") == null)
    }

    @Test fun forgotPasswordResetsIt() {
        val ui = UiDriver.start()
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-forgot") != null })
        // Opens reset mode, which shows the code field.
        assertTrue(ui.tap("auth-forgot"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-code") != null })
        assertTrue(ui.type("auth-email", "demo@example.com"))
        assertTrue(ui.tap("发送验证码"))
        assertTrue(ui.screen(), ui.waitFor { Platform.emailCode("demo@example.com") != null })
        assertTrue(ui.type("auth-code", Platform.emailCode("demo@example.com")))
        assertTrue(ui.type("auth-password", "Changed123"))
        assertTrue(ui.type("auth-confirmation", "Changed123"))
        assertTrue(ui.tap("auth-submit"))
        // A successful reset returns to the sign-in form, where the forgot link shows again.
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-forgot") != null })
        // Only the new password is tried; the old one is not checked.
        signIn(ui, password = "Changed123")
        home(ui)
    }

    @Test fun changePasswordSignsOut() {
        val ui = UiDriver.start()
        signIn(ui)
        home(ui)
        openAccountRoute(ui, "应用设置")
        assertTrue(ui.screen(), ui.waitFor { ui.find("settings-password") != null })
        // A wrong current password is the server's refusal, shown on the page.
        assertTrue(ui.tap("settings-password"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-current") != null })
        // A well-formed but wrong current password, so only the server can refuse it.
        assertTrue(ui.type("auth-current", "Wrong0000"))
        assertTrue(ui.type("auth-password", "Changed123"))
        assertTrue(ui.type("auth-confirmation", "Changed123"))
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("当前密码不正确") })
        // Going back leaves the form, which is then opened again and every field typed from
        // scratch.
        ui.back()
        assertTrue(ui.tap("settings-password"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-current") != null })
        assertTrue(ui.type("auth-current", "Passw0rd!"))
        assertTrue(ui.type("auth-password", "Changed123"))
        assertTrue(ui.type("auth-confirmation", "Changed123"))
        assertTrue(ui.tap("auth-submit"))
        // A successful change ends the session, and the sign-in form returns.
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        signIn(ui, password = "Changed123")
        home(ui)
    }

    // restore and log out

    @Test fun savedLoginIsRestoredAndLogoutEndsIt() {
        val ui = UiDriver.start()
        signIn(ui)
        home(ui)
        // A restart with no new sign-in must land on home, which shows the login was saved.
        val next = ui.restart()
        home(next)
        assertTrue(next.tap("我的"))
        assertTrue(next.screen(), next.waitFor { next.find("account-logout") != null })
        assertTrue(next.tap("account-logout"))
        // The confirmation is a dialog, found as the latest one shown.
        assertTrue(next.screen(), next.waitFor { ShadowDialog.getLatestDialog() != null })
        assertTrue(tapInDialog(next, "account-logout-confirm"))
        assertTrue(next.screen(), next.waitFor { next.find("auth-email") != null })
        // A third start shows the sign-in form, so logging out also cleared the saved login.
        val third = next.restart()
        assertTrue(third.screen(), third.waitFor { third.find("auth-email") != null })
    }

    @Test fun aSessionEndedElsewhereSignsOutWithTheMessage() {
        val ui = UiDriver.start()
        signIn(ui)
        home(ui)
        // Resetting the password through the API, as another device would, ends the session the
        // app holds.
        post("/auth/password/forgot", JSONObject().put("email", "demo@example.com"))
        post("/auth/password/reset", JSONObject().put("email", "demo@example.com")
            .put("code", Platform.emailCode("demo@example.com")).put("password", "Changed123"))
        // Back on the home tab, its figures are fetched again with the ended token.
        assertTrue(ui.tap("我的"))
        assertTrue(ui.tap("首页"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        // The app must both return to sign-in and say why.
        assertTrue(ui.screen(), ui.waitFor { ui.has("登录已失效") })
    }

    @Test fun restoreWithAChangedOriginIsRefused() {
        val ui = UiDriver.start()
        signIn(ui)
        home(ui)
        // The saved login belongs to the origin it was made with; the next start knows another only.
        System.setProperty("maas.api.origins", Platform.origin().replace("127.0.0.1", "localhost"))
        val next = ui.restart()
        assertTrue(next.screen(), next.waitFor { next.find("auth-email") != null })
        // Gives a restore a full second to happen; home must still be absent.
        next.idle(1000)
        assertNull(next.screen(), next.find("screen-home"))
    }

    // outside links

    @Test fun theKeySecretSheetIsASecureWindow() {
        val ui = UiDriver.start()
        signIn(ui)
        home(ui)
        // tab-account is the account tab's tag; account-keys opens the key list.
        assertTrue(ui.tap("tab-account"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("account-keys") != null })
        assertTrue(ui.tap("account-keys"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("查看完整密钥") })
        val secure = WindowManager.LayoutParams.FLAG_SECURE
        // Before the full key is shown, the activity window is not secure.
        assertEquals(0, ui.activity.window.attributes.flags and secure)
        assertTrue(ui.tap("查看完整密钥"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("full-api-key") != null })
        // The sheet's own window must carry FLAG_SECURE.
        assertEquals(secure, ui.windowFlags("full-api-key")!! and secure)
        // The app's window behind it is secured with it, and no longer once the sheet is closed.
        assertEquals(secure, ui.activity.window.attributes.flags and secure)
        assertTrue(ui.tap("关闭"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("full-api-key") == null })
        // Closing the sheet clears the flag on the activity window again.
        assertEquals(0, ui.activity.window.attributes.flags and secure)
    }

    @Test fun onlyPublicHttpsLinksTappedByThePersonOpenOutside() {
        // A plain Robolectric activity serves as the context that starts the outside intent.
        val app = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val links = WebViewCallbacks(0, app)
        fun open(url: String, gesture: Boolean = true): Boolean {
            // The view argument is null; only the request's URL and gesture flag vary.
            links.shouldOverrideUrlLoading(null, request(url, gesture))
            // nextStartedActivity pops the intent, so each call sees only what that call started.
            return shadowOf(app).nextStartedActivity != null
        }
        // Opened: HTTPS to a public host with a gesture. Refused: plain HTTP, loopback and
        // private-network hosts, and a link without a user gesture.
        assertTrue(open("https://example.com/docs"))
        assertFalse(open("http://example.com/docs"))
        assertFalse(open("https://127.0.0.1/admin"))
        assertFalse(open("https://192.168.1.1/"))
        assertFalse(open("https://example.com/docs", gesture = false))
    }

    /**
     * A main-frame GET with no redirect or headers, so only the URL and the gesture differ between
     * cases.
     */
    private fun request(url: String, gesture: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = gesture
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
