package app.host

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.agent2.AgentHistoryScreen.decodePngDataUrl
import app.agent2.WebViewCallbacks
import com.alrevik.maas.mobile.MainActivity
import org.json.JSONObject
import org.junit.After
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
import java.io.DataOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO

/** J02-J05 and J31: edition and settings, sign-in with the puzzle, register and passwords, restore and log out, outside links. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @After fun stop() = Platform.stop()

    private fun signIn(ui: UiDriver, email: String = "demo@example.com", password: String = "Passw0rd!") {
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        assertTrue(ui.type("auth-email", email))
        assertTrue(ui.type("auth-password", password))
        assertTrue(ui.tap("auth-submit"))
    }

    private fun home(ui: UiDriver) = assertTrue(ui.screen(), ui.waitFor { ui.find("screen-home") != null })

    private fun openAccountRoute(ui: UiDriver, label: String) {
        assertTrue(ui.tap("我的"))
        assertTrue(ui.screen(), ui.waitFor { ui.find(label) != null })
        assertTrue(ui.tap(label))
    }

    /** The next start of the app in the same process (the saved files stay). */
    private fun restart(ui: UiDriver): UiDriver {
        ui.activity.finish()
        val next = UiDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        next.idle(300)
        return next
    }

    /** A test's own call to the stand-in (a second device of the same person). */
    private fun post(path: String, body: JSONObject): JSONObject {
        val c = URL(Platform.origin() + "/api/v1" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JSONObject(stream.bufferedReader().readText())
    }

    /** The puzzle the screen shows (the person sees it; the test reads its id to ask the stand-in for the gap). */
    private fun challengeId(ui: UiDriver): String =
        (ui.activity as MainActivity).mobileModel.coordinator.stateFlow.value.loginChallenge.getString("id")

    private fun error(ui: UiDriver, tag: String): String? =
        ui.find(tag)?.config?.getOrNull(SemanticsProperties.Error)

    /** Taps the node tagged [tag] in the dialog on top (a window of its own). */
    private fun tapInDialog(ui: UiDriver, tag: String): Boolean {
        fun root(v: android.view.View): ViewRootForTest? = when {
            v is ViewRootForTest -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
            else -> null
        }
        val owner = root(ShadowDialog.getLatestDialog().window!!.decorView) ?: return false
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull(::walk)
        val node = walk(owner.semanticsOwner.unmergedRootSemanticsNode) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        ui.idle(200)
        return true
    }

    private fun setSlider(ui: UiDriver, value: Float) {
        val slider = ui.nodes().first { it.config.contains(SemanticsActions.SetProgress) }
        slider.config[SemanticsActions.SetProgress].action?.invoke(value)
        ui.idle(100)
    }

    // J03

    @Test fun signInThroughThePuzzle() {
        val ui = UiDriver.start()
        Platform.requireLoginChallenge(true)
        signIn(ui)
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-challenge") != null })
        assertTrue(ui.tap("获取验证图片"))
        assertTrue(ui.screen(), ui.waitFor { ui.nodes().any { it.config.contains(SemanticsActions.SetProgress) } })
        setSlider(ui, Platform.challengeAnswer(challengeId(ui))!!.toFloat())
        assertTrue(ui.tap("验证"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("验证通过") || ui.find("auth-challenge") == null })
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
        val answer = Platform.challengeAnswer(challengeId(ui))!!
        setSlider(ui, (if (answer > 132) answer - 60 else answer + 60).toFloat())
        assertTrue(ui.tap("验证"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("拼图位置不正确") })
        assertTrue(ui.tap("auth-submit"))
        ui.idle(500)
        assertNull(ui.screen(), ui.find("screen-home"))
    }

    private fun png(w: Int, h: Int): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB), "png", out)
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
    }

    @Test fun puzzleImagesAndBoundsAreChecked() {
        assertNull(decodePngDataUrl("data:image/jpeg;base64,AAAA"))
        assertNull(decodePngDataUrl("data:image/png;base64," + "A".repeat(200_000)))
        assertNotNull(decodePngDataUrl(png(300, 150)))
        assertNull(decodePngDataUrl(png(601, 150)))
        assertNull(decodePngDataUrl(png(300, 241)))
    }

    // J04

    @Test fun registerWithAnEmailCode() {
        val ui = UiDriver.start()
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        assertTrue(ui.tap("注册"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-code") != null })
        assertTrue(ui.type("auth-email", "new@example.com"))
        assertTrue(ui.tap("发送验证码"))
        assertTrue(ui.screen(), ui.waitFor { Platform.emailCode("new@example.com") != null })
        assertTrue(ui.type("auth-code", Platform.emailCode("new@example.com")))
        assertTrue(ui.type("auth-password", "Newpass123"))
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
        assertTrue(ui.type("auth-code", "000000"))
        assertTrue(ui.type("auth-password", "Newpass123"))
        assertTrue(ui.type("auth-confirmation", "Newpass123"))
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("验证码错误或已过期") })
        assertNull(ui.find("screen-home"))
    }

    @Test fun registrationClosedIsRefused() {
        Platform.start(0)
        Platform.setRegistrationEnabled(false)
        val ui = UiDriver.start()
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        // The register page says so, and neither the code nor the registration can be sent.
        assertTrue(ui.tap("注册"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("当前暂未开放注册") })
        assertTrue(ui.find("auth-submit")!!.config.contains(SemanticsProperties.Disabled))
        assertTrue(ui.find("发送验证码")!!.parent!!.config.contains(SemanticsProperties.Disabled))
    }

    @Test fun forgotPasswordResetsIt() {
        val ui = UiDriver.start()
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-forgot") != null })
        assertTrue(ui.tap("auth-forgot"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-code") != null })
        assertTrue(ui.type("auth-email", "demo@example.com"))
        assertTrue(ui.tap("发送验证码"))
        assertTrue(ui.screen(), ui.waitFor { Platform.emailCode("demo@example.com") != null })
        assertTrue(ui.type("auth-code", Platform.emailCode("demo@example.com")))
        assertTrue(ui.type("auth-password", "Changed123"))
        assertTrue(ui.type("auth-confirmation", "Changed123"))
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-forgot") != null })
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
        assertTrue(ui.type("auth-current", "Wrong0000"))
        assertTrue(ui.type("auth-password", "Changed123"))
        assertTrue(ui.type("auth-confirmation", "Changed123"))
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("当前密码不正确") })
        ui.back()
        assertTrue(ui.tap("settings-password"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-current") != null })
        assertTrue(ui.type("auth-current", "Passw0rd!"))
        assertTrue(ui.type("auth-password", "Changed123"))
        assertTrue(ui.type("auth-confirmation", "Changed123"))
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        signIn(ui, password = "Changed123")
        home(ui)
    }

    // J05

    @Test fun savedLoginIsRestoredAndLogoutEndsIt() {
        val ui = UiDriver.start()
        signIn(ui)
        home(ui)
        val next = restart(ui)
        home(next)
        assertTrue(next.tap("我的"))
        assertTrue(next.screen(), next.waitFor { next.find("account-logout") != null })
        assertTrue(next.tap("account-logout"))
        assertTrue(next.screen(), next.waitFor { ShadowDialog.getLatestDialog() != null })
        assertTrue(tapInDialog(next, "account-logout-confirm"))
        assertTrue(next.screen(), next.waitFor { next.find("auth-email") != null })
        val third = restart(next)
        assertTrue(third.screen(), third.waitFor { third.find("auth-email") != null })
    }

    @Test fun aSessionEndedElsewhereSignsOutWithTheMessage() {
        val ui = UiDriver.start()
        signIn(ui)
        home(ui)
        post("/auth/password/forgot", JSONObject().put("email", "demo@example.com"))
        post("/auth/password/reset", JSONObject().put("email", "demo@example.com")
            .put("code", Platform.emailCode("demo@example.com")).put("password", "Changed123"))
        // Back on the home tab, its figures are fetched again with the ended token.
        assertTrue(ui.tap("我的"))
        assertTrue(ui.tap("首页"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("auth-email") != null })
        assertTrue(ui.screen(), ui.waitFor { ui.has("登录已失效") })
    }

    // J31

    @Test fun onlyPublicHttpsLinksTappedByThePersonOpenOutside() {
        val app = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val links = WebViewCallbacks(0, app)
        fun open(url: String, gesture: Boolean = true): Boolean {
            links.shouldOverrideUrlLoading(null, request(url, gesture))
            return shadowOf(app).nextStartedActivity != null
        }
        assertTrue(open("https://example.com/docs"))
        assertFalse(open("http://example.com/docs"))
        assertFalse(open("https://127.0.0.1/admin"))
        assertFalse(open("https://192.168.1.1/"))
        assertFalse(open("https://example.com/docs", gesture = false))
    }

    private fun request(url: String, gesture: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = gesture
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
