/*
 * Signs in through the auth screen with UiDriver and checks two outcomes. With the right password
 * the app reaches home, and the settings page opened from the account tab goes back to the account
 * tab through the top bar. With a wrong password the app shows the error and the challenge puzzle.
 * signIn waits for the auth screen before typing, so it needs a freshly started, signed-out
 * driver.
 */
package app.host

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Platform

/** The start: the auth screen signed out, sign-in, the home tab, a tab switch, the top bar's back; a wrong password. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    /**
     * Stops the server after each test, so each test starts from its seed state.
     */
    @After fun stop() = Platform.stop()

    private fun signIn(ui: UiDriver, password: String) {
        // Fails at once if the app does not open on the auth screen.
        assertTrue(ui.waitFor { ui.find("screen-auth") != null })
        assertTrue(ui.type("auth-email", "demo@example.com"))
        assertTrue(ui.type("auth-password", password))
        assertTrue(ui.tap("auth-submit"))
    }

    @Test fun signInShowsHomeAndTabsSwitch() {
        val ui = UiDriver.start()
        signIn(ui, "Passw0rd!")
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-home") != null })
        // Home has no back; a page opened from 我的 goes back there through the top bar.
        assertTrue(ui.screen(), ui.find("business-back") == null && ui.find("bottom-nav") != null)
        // The tab and the settings entry are tapped by their visible text rather than by tag.
        assertTrue(ui.tap("我的"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-account") != null })
        assertTrue(ui.tap("应用设置"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-settings") != null })
        assertTrue(ui.tap("business-back"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-account") != null })
    }

    @Test fun wrongPasswordShowsTheErrorAndThePuzzle() {
        val ui = UiDriver.start()
        signIn(ui, "wrong-pass-1")
        assertTrue(ui.screen(), ui.waitFor { ui.has("邮箱或密码错误") })
        // After a wrong password the next login needs the puzzle.
        assertTrue(ui.screen(), ui.find("auth-challenge") != null && ui.find("screen-home") == null)
    }
}
