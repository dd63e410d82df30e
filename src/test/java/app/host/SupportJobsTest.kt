/*
 * Drives MainActivity through UiDriver to exercise support tickets and the announcements reader
 * against the Platform server, which each test starts by signing in and stops afterwards. Ticket
 * tests open the account tab's ticket list, create, reply to, close and reopen tickets, and move
 * attachment bytes in and out through Documents.pick; attachment limits are also checked directly
 * on AttachmentUpload. Announcement tests search the article list, read the HTML the reader loaded
 * into its WebView, and call the reader's WebViewClient directly to see which requests and links
 * it lets through.
 */
package app.host

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.agent2.AttachmentUpload
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Platform
import java.io.File
import java.io.IOException
import java.util.Base64
import java.util.UUID

/** Support tickets and the announcements reader, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    /**
     * Stops the server after every test, so the next test's UiDriver.start can start it again.
     */
    @After fun stop() = Platform.stop()

    private fun signedIn(route: String): UiDriver {
        // Signing in here waits up to 15 seconds for the auth and home screens, three times the
        // 5000 ms default.
        val ui = UiDriver.signedIn(ms = 15000)
        assertTrue(ui.tap("我的"))
        assertTrue(ui.tap(route))
        return ui
    }

    /**
     * Creates a temp file holding [bytes] whose name ends with [suffix], the part AttachmentUpload
     * takes the MIME type from; deleteOnExit removes it when the JVM ends.
     */
    private fun file(suffix: String, bytes: ByteArray): File =
        File.createTempFile("doc", suffix).apply { writeBytes(bytes); deleteOnExit() }

    /**
     * Bytes used as the attachment content; the saved copy must equal them byte for byte.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    private fun openCreateForm(ui: UiDriver) {
        // The existing ticket's title shows the list has loaded before the create button is
        // tapped.
        assertTrue(ui.screen(), ui.waitFor { ui.has("模型回复偶尔中断") })
        assertTrue(ui.tap("新建工单"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("问题描述") })
    }

    /** Whether the form's submit button (the clickable node around its label) is enabled. */
    private fun canSubmit(ui: UiDriver): Boolean {
        // Walks from the label node up through its parents to the first one with a click action;
        // if the label is missing or nothing above it is clickable, first() throws and the test
        // fails.
        val button = generateSequence(ui.find("提交")) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
        return !button.config.contains(SemanticsProperties.Disabled)
    }

    // ---- support tickets ----

    @Test fun ticketIsCreatedWithAnAttachmentThatSavesBack() {
        val ui = signedIn("account-tickets")
        openCreateForm(ui)
        assertTrue(ui.type("标题", "账单无法下载"))
        assertTrue(ui.type("问题描述", "点击下载账单时没有反应，截图见附件。"))
        val picked = file(".png", png)
        assertTrue(ui.tap("ticket-add-attachment"))
        assertTrue(Documents.pick(ui.activity, picked))
        // The counter reads one of five allowed attachments, and the picked file's own temp name
        // is listed.
        assertTrue(ui.screen(), ui.waitFor { ui.has("附件（1/5）") && ui.has(picked.name) })
        assertTrue(ui.tap("提交"))
        // The list shows the ticket under the number the platform gave it.
        assertTrue(ui.screen(), ui.waitFor { ui.has("工单已提交") && ui.has("账单无法下载") })
        // has() matches within one text at a time, so the letter and the number with its status
        // are looked for separately.
        assertTrue(ui.has("T") && ui.has("0002 · 处理中"))
        assertTrue(ui.tap("账单无法下载"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("ticket-save-attachment") != null })
        // The save target sits beside the picked file under a "saved-" prefix, so both temp files
        // share a directory and both go on exit.
        val saved = File(picked.parentFile, "saved-" + picked.name).apply { deleteOnExit() }
        assertTrue(ui.tap("ticket-save-attachment"))
        assertTrue(Documents.pick(ui.activity, saved))
        // Waiting on the length means the write has finished before the bytes are compared.
        assertTrue(ui.screen(), ui.waitFor { saved.length() == png.size.toLong() })
        assertArrayEquals(png, saved.readBytes())
    }

    /** A reply gets the support's answer; closing asks first, stops replies, and reopening brings them back. */
    @Test fun ticketIsRepliedToClosedAndReopened() {
        val ui = signedIn("account-tickets")
        assertTrue(ui.screen(), ui.waitFor { ui.has("模型回复偶尔中断") })
        assertTrue(ui.tap("模型回复偶尔中断"))
        // The record count goes from 2 to 4 below: the reply plus the answer to it, which quotes
        // its text.
        assertTrue(ui.screen(), ui.waitFor { ui.has("对话记录 · 2 条") })
        assertTrue(ui.tap("补充信息"))
        assertTrue(ui.type("补充内容", "请求编号 req-123"))
        assertTrue(ui.tap("提交"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("对话记录 · 4 条") && ui.has("已收到您的补充：「请求编号 req-123」") })

        assertTrue(ui.tap("关闭工单"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("确定关闭工单「模型回复偶尔中断」") })
        // 提交 here is the confirm dialog's button.
        assertTrue(ui.tap("提交"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("已关闭") && ui.has("重新打开工单") })
        // allTexts compares whole texts here, since has() would also match longer texts that
        // contain the label.
        assertTrue(ui.allTexts().none { it == "补充信息" })
        assertTrue(ui.tap("重新打开工单"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("确定重新打开工单") })
        assertTrue(ui.tap("提交"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("处理中") && ui.allTexts().any { it == "补充信息" } })
    }

    /** The create form refuses an empty title and a file over 10 MiB. */
    @Test fun createFormRefusesAnEmptyTitleAndATooLargeFile() {
        val ui = signedIn("account-tickets")
        openCreateForm(ui)
        assertTrue(ui.type("问题描述", "没有标题的工单"))
        assertFalse(ui.screen(), canSubmit(ui))
        assertTrue(ui.tap("ticket-add-attachment"))
        // 10 * 1024 * 1024 + 1 is 10,485,761 bytes, one byte over the limit; the file is refused
        // and the counter stays at 0 of 5.
        assertTrue(Documents.pick(ui.activity, file(".pdf", ByteArray(10 * 1024 * 1024 + 1))))
        assertTrue(ui.screen(), ui.waitFor { ui.has("无法读取附件：请选择支持类型、非空且不超过10 MiB的文件") })
        assertTrue(ui.has("附件（0/5）"))
        assertTrue(ui.type("标题", "有标题了"))
        // Filling the title alone enables the button, so the refusal above came from the empty
        // title.
        assertTrue(ui.screen(), canSubmit(ui))
    }

    /** What an attachment may be: a listed type by its bare name, a canonical client id, 1 byte to 10 MiB. */
    @Test fun attachmentChecks() {
        val id = UUID.randomUUID().toString()
        // The MIME type comes from the extension regardless of its case.
        assertEquals("image/png", AttachmentUpload(id, "a.PNG", png).mimeType)
        assertEquals("text/plain", AttachmentUpload(id, "notes.txt", "说明".toByteArray()).mimeType)
        // Exactly 10 MiB is accepted: constructing it must not throw.
        AttachmentUpload(id, "big.pdf", ByteArray(10 * 1024 * 1024))
        // An executable type, a name with a directory part, no extension and an empty name are
        // each rejected with IOException.
        for (name in listOf("setup.exe", "dir/a.png", "noext", "")) {
            assertTrue(name, runCatching { AttachmentUpload(id, name, png) }.exceptionOrNull() is IOException)
        }
        for (size in listOf(0, 10 * 1024 * 1024 + 1)) {
            assertTrue(runCatching { AttachmentUpload(id, "a.png", ByteArray(size)) }.exceptionOrNull() is IOException)
        }
        // An uppercase client id fails too; only failure, not the exception's type, is checked
        // here.
        assertTrue(runCatching { AttachmentUpload(id.uppercase(), "a.png", png) }.isFailure)
    }

    // ---- announcements ----

    private fun webView(activity: Activity): WebView? {
        // Depth-first from the decor view, returning the first WebView met.
        fun walk(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(activity.window.decorView)
    }

    private fun read(ui: UiDriver, title: String): WebView {
        assertTrue(ui.tap(title))
        assertTrue(ui.screen(), ui.waitFor { ui.find("announcement-reader") != null })
        // !! fails the test when the reader shows no WebView.
        return webView(ui.activity)!!
    }

    // A phone's height: both articles fit under the top bar.
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun articlesAreListedSearchedAndRead() {
        val ui = signedIn("account-articles")
        assertTrue(ui.screen(), ui.waitFor { ui.has("例行维护通知") && ui.has("计费说明更新") })
        assertTrue(ui.type("搜索公告&资讯", "计费"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("计费说明更新") && !ui.has("例行维护通知") })
        val html = shadowOf(read(ui, "计费说明更新")).lastLoadDataWithBaseURL
        // The HTML comes from the shadow's record of the last loadDataWithBaseURL call, which was
        // made with no base URL.
        assertNull(html.baseUrl)
        // The markdown is rendered here; its heading repeats the title and is dropped.
        assertTrue(html.data, html.data.contains("<strong>百万 Token</strong>") && html.data.contains("<li>输入与输出分别计费</li>"))
        assertEquals(html.data, 1, Regex("<h1>").findAll(html.data).count())
        // Back closes the reader to the list as it was searched; a second back leaves the articles.
        ui.back()
        // The reader's tag is gone but the searched article is still listed, so the search
        // survived closing the reader.
        assertTrue(ui.screen(), ui.waitFor { ui.find("announcement-reader") == null && ui.has("计费说明更新") })
        ui.back()
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-account") != null })
    }

    /** The reader opens a link outside only when it is public https; nothing else is fetched or followed. */
    @Test fun readerOpensOnlyPublicHttpsLinks() {
        val ui = signedIn("account-articles")
        assertTrue(ui.screen(), ui.waitFor { ui.has("例行维护通知") })
        val web = read(ui, "例行维护通知")
        val client = shadowOf(web).webViewClient
        // A main-frame GET with a user gesture, built by hand so the client's callbacks can be
        // called without the WebView loading anything.
        fun request(url: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        fun tapLink(url: String): Uri? {
            // Every link must be taken over by the client, returning true; whether one left the
            // app shows only as a started activity.
            assertTrue(client.shouldOverrideUrlLoading(web, request(url)))
            // nextStartedActivity removes the intent it returns, so each call sees only the
            // activity its own link started, or null.
            return shadowOf(ui.activity).nextStartedActivity?.data
        }
        // An image off the public web loads; any other gets an empty body.
        assertNull(client.shouldInterceptRequest(web, request("https://example.com/a.png")))
        // A non-null response with a 0-byte stream is the empty body; the null above lets the
        // WebView load the https image itself.
        assertEquals(0, client.shouldInterceptRequest(web, request("http://example.com/a.png"))!!.data.available())
        assertEquals(Uri.parse("https://example.com/docs"), tapLink("https://example.com/docs"))
        // Plain http, loopback and private-network addresses and a javascript: URL start nothing.
        for (url in listOf("http://example.com/docs", "https://127.0.0.1/x", "https://192.168.1.5/x", "javascript:alert(1)")) {
            assertNull(url, tapLink(url))
        }
    }
}
