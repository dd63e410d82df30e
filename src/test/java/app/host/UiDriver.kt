/*
 * Runs MainActivity under Robolectric and acts on it only through the Compose semantics trees of
 * every attached window, as a person would. start prepares process-wide state that outlasts a
 * single test (Compose's dispatcher, the ViewModel factory, recomposer pacing, the engine service
 * binding), starts the Platform server and launches the activity; signedIn then goes through the
 * sign-in screen. Every action (tap, type, slide, back) ends with idle, which pumps the main
 * looper against real time, and waitFor repeats idle until a predicate holds. find resolves a key
 * over nodes(), which lists the topmost window first, so a dialog's nodes win over the screen
 * beneath it.
 */
package app.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.text.Html
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.InteroperableComposeUiNode
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.alrevik.maas.mobile.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowProcess
import stubs.server.Platform
import java.io.File
import java.time.Duration
import kotlinx.coroutines.delay
import kotlin.coroutines.ContinuationInterceptor
import java.io.FileOutputStream

/**
 * Drives MainActivity under Robolectric as a person would, through the real Compose semantics
 * tree: the host's part of the start command and of the job tests.
 */
class UiDriver(val activity: Activity, private val controller: ActivityController<out Activity>? = null) {
    companion object {
        /** Starts the platform stand-in, points the app's API origin setting at it, starts the activity. */
        @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
        fun start(): UiDriver {
            DeviceKeyStore.install()
            settleComposeDispatcher()
            forgetLastApplication()
            // Every window's recomposer is created with InfiniteFramesPaced as its
            // infinite-animation policy.
            WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(InfiniteFramesPaced) }
            // Platform.start(0) returns the origin, which is put in this system property before
            // launch builds the activity.
            System.setProperty("maas.api.origins", Platform.start(0))
            hostEngineService()
            return launch()
        }

        private fun launch(): UiDriver {
            // setup() takes the activity through its lifecycle to resumed and visible; the 300 ms
            // idle that follows lets its first frames and posted work run.
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            return UiDriver(controller.get(), controller).also { it.idle(300) }
        }

        /** Starts the app and signs in as a person would, with an account the stand-in knows; the home tab shows. */
        fun signedIn(email: String = "demo@example.com", password: String = "Passw0rd!", ms: Long = 5000): UiDriver {
            val ui = start()
            // Each wait uses [ms]; a wait that fails prints the screen as the assertion message.
            assertTrue(ui.screen(), ui.waitFor(ms) { ui.find("screen-auth") != null })
            assertTrue(ui.type("auth-email", email))
            assertTrue(ui.type("auth-password", password))
            assertTrue(ui.tap("auth-submit"))
            assertTrue(ui.screen(), ui.waitFor(ms) { ui.find("screen-home") != null })
            return ui
        }

        /**
         * Compose's main-thread dispatcher lives as long as the process, but Robolectric empties the
         * main looper and the frame queue between tests: a dispatch or frame that the last test's
         * app asked for and never got leaves the dispatcher waiting for it, and nothing recomposes
         * again. Its frame is run once here, so that it asks afresh.
         */
        private fun settleComposeDispatcher() {
            // Takes the Main dispatcher out of its coroutine context, then reads its private
            // dispatchCallback field by reflection; the frame time passed is in nanoseconds.
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            (callback.get(dispatcher) as Choreographer.FrameCallback).doFrame(SystemClock.uptimeMillis() * 1_000_000)
        }

        /**
         * Each test's app is a new process on a phone, but here the process stays: lifecycle's
         * default ViewModel factory keeps the first Application it was given in a static field, and
         * the next test's view model would get the last test's Application (its files and saved
         * selection). The factory is made afresh for this test's Application.
         */
        private fun forgetLastApplication() {
            // Clears the private static field that holds the shared factory, so the next lookup
            // builds a new one.
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
                .apply { isAccessible = true }.set(null, null)
        }

        /**
         * What asks for a frame on every frame for as long as it shows (an open drop-down menu or
         * popup follows its anchor so, an endless progress animation) gets one about every 16 ms
         * of real time. Robolectric answers a frame request at once and moves its clock on, so
         * such a loop would keep the main looper busy for ever and idle() would never return.
         */
        private object InfiniteFramesPaced : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R {
                // delay runs on the main looper, whose clock idle moves 2 ms a step, so the block
                // comes round again only after several idle steps and the looper can empty in
                // between.
                delay(16)
                return block()
            }
        }

        /**
         * The agent engine's service runs in this process: bindService creates and binds it as
         * Android does, and the process answers as the engine's isolated process (its own uid),
         * called over the binder by the app's uid.
         */
        fun hostEngineService() {
            System.setProperty("robolectric.bindRealServices", "true")
            // The calling uid is the app's own, as the engine's process sees a binder call from
            // the app.
            ShadowBinder.setCallingUid(RuntimeEnvironment.getApplication().applicationInfo.uid)
            ShadowProcess.setIsolatedUid()
        }
    }

    /**
     * Runs the main looper (and lets background work finish) for about [ms] milliseconds, every
     * few milliseconds as a phone's main thread would (a local agent run answers each streamed
     * piece on it while the model still streams); the looper's clock moves on with the time slept,
     * so delayed work on the main thread comes due.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun idle(ms: Long = 0) {
        // With ms of 0 the loop body runs once: queued work is run and nothing sleeps.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Each step sleeps 2 ms of wall time and then moves the looper clock 2 ms, so
            // idle(100) makes at most about fifty passes and delayed posts come due at roughly
            // real time.
            if (ms > 0) { Thread.sleep(2); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2)) }
        } while (System.currentTimeMillis() < end)
        // A dialog's Compose root can be left waiting for a layout pass no frame brings here.
        windows().forEach { w -> findRoot(w)?.takeIf { it.hasPendingMeasureOrLayout }?.measureAndLayoutForTest() }
        // A last idle runs what that layout pass posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [predicate] holds on the screen, for at most [ms] milliseconds. */
    fun waitFor(ms: Long = 5000, predicate: () -> Boolean): Boolean {
        // The deadline is wall time; each round idles 50 ms before checking.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (predicate()) return true
        }
        // With ms of 0 or less the loop never runs and this single check decides.
        return predicate()
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        // Depth-first; the first ViewRootForTest under a window is taken, so a window holding two
        // roots yields only the first.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The window views, the topmost (a dialog's, a sheet's, a menu's) first. */
    private fun windows(): List<View> = try {
        // Reads WindowManagerGlobal's private list of root views, which holds windows in the order
        // they were added; detached views are dropped and the rest reversed so the last added
        // comes first.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global)
        @Suppress("UNCHECKED_CAST")
        (views as List<View>).filter { it.isAttachedToWindow }.reversed()
    } catch (e: ReflectiveOperationException) {
        // If reflection fails only the activity's own window is searched, and dialogs, sheets and
        // menus are not seen by find.
        listOf(activity.window.decorView)
    }

    /** The semantics nodes of every window, those of the topmost window first. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Nodes are listed depth-first, parent before children, from the unmerged tree so each
        // text keeps its own node.
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        windows().mapNotNull(::findRoot).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * A node's texts are its Text entries plus its content descriptions joined into one string;
     * editable field values are not included.
     */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))

    /**
     * Builds one line such as #tag "label" (Button) [tap] [disabled] from what the node carries;
     * null when it carries none of these, and screen() then drops the node.
     */
    fun describe(n: SemanticsNode): String? {
        val c = n.config
        val parts = mutableListOf<String>()
        c.getOrNull(SemanticsProperties.TestTag)?.let { parts += "#$it" }
        c.getOrNull(SemanticsProperties.EditableText)?.let { parts += "field='${it.text}'" }
        c.getOrNull(SemanticsProperties.Error)?.let { parts += "error='$it'" }
        texts(n).filter { it.isNotBlank() }.forEach { parts += "\"$it\"" }
        c.getOrNull(SemanticsProperties.Role)?.let { parts += "($it)" }
        // A slider's value and range are shown only when it can be set, so read-only progress bars
        // are left out.
        if (c.contains(SemanticsActions.SetProgress)) c.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let {
            parts += "slider=${it.current} (${it.range.start}..${it.range.endInclusive})"
        }
        if (c.contains(SemanticsActions.OnClick)) parts += "[tap]"
        if (c.contains(SemanticsProperties.Disabled)) parts += "[disabled]"
        return parts.takeIf { it.isNotEmpty() }?.joinToString(" ")
    }

    /** The window flags (WindowManager.LayoutParams) of the window that shows the node [key] names. */
    fun windowFlags(key: String): Int? = windows().firstOrNull { w ->
        val root = findRoot(w) ?: return@firstOrNull false
        // Only a tag or an exact text matches, unlike find; a window without a Compose root is
        // skipped, and the result is null when no window shows the key or its params are not
        // WindowManager.LayoutParams.
        val found = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { found.add(n); n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        found.any { it.config.getOrNull(SemanticsProperties.TestTag) == key || texts(it).any { t -> t == key } }
    }?.let { (it.layoutParams as? WindowManager.LayoutParams)?.flags }

    /**
     * What the screen shows, one semantics node a line; under a WebView's node (Robolectric draws
     * nothing of a WebView), the text of the page the app loaded into it.
     */
    @OptIn(InternalComposeUiApi::class)
    fun screen(): String = nodes().flatMap { n ->
        listOfNotNull(describe(n), ((n.layoutInfo as? InteroperableComposeUiNode)?.getInteropView() as? WebView)?.let(::page))
    }.joinToString("\n")

    /** The page's text from its HTML (no head; a table's cells apart, its rows a line each), indented. */
    private fun page(v: WebView): String? {
        // A WebView that was never given data through loadDataWithBaseURL yields null and adds no
        // page text.
        val html = shadowOf(v).lastLoadDataWithBaseURL?.data ?: return null
        // The head goes whole, each closing cell tag gets a space before it so cells stay apart,
        // and each row end gets a line break: <tr><td>a</td><td>b</td></tr> becomes the line "a
        // b".
        val body = html.replace(Regex("(?s)<head>.*</head>"), "").replace(Regex("</t[dh]>"), " $0").replace("</tr>", "</tr><br>")
        // Each line gets the "  | " prefix so page text stands apart from the node lines in
        // screen().
        return Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT).toString().trim().lines().joinToString("\n") { "  | $it" }
    }

    /** All texts on screen (texts, content descriptions, field values). */
    fun allTexts(): List<String> = nodes().flatMap { n ->
        texts(n) + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /**
     * Matches substrings, so has("处理中") is also true for a longer text that contains it.
     */
    fun has(text: String) = allTexts().any { it.contains(text) }

    /** The node with this test tag, else the first whose text is [key] (then one that contains it). */
    fun find(key: String, action: (SemanticsNode) -> Boolean = { true }): SemanticsNode? {
        // [action] narrows the candidates first; each of the three passes keeps nodes() order, so
        // among equal matches the topmost window's first node in tree order wins.
        val all = nodes().filter(action)
        return all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == key }
            ?: all.firstOrNull { texts(it).any { t -> t == key } }
            ?: all.firstOrNull { texts(it).any { t -> t.contains(key) } }
    }

    /** Taps the node, or the nearest clickable ancestor of the node, that [key] names. */
    fun tap(key: String): Boolean {
        var n = find(key) ?: return false
        // Tapping a label taps the button that wraps it; a chain with no clickable node fails the
        // tap.
        while (!n.config.contains(SemanticsActions.OnClick)) n = n.parent ?: return false
        if (n.config.contains(SemanticsProperties.Disabled)) return false // a person's tap does nothing there
        // The click action is invoked directly, then 100 ms of idle lets its result show.
        n.config[SemanticsActions.OnClick].action?.invoke()
        idle(100)
        return true
    }

    /**
     * Types [text] into the field that [key] names (its tag, label or current text); where there
     * is no field, a slider there or inside it (the sign-in puzzle's) is moved to the typed number.
     */
    fun type(key: String, text: String): Boolean {
        var n = find(key) ?: return false
        if (!n.config.contains(SemanticsActions.SetText)) {
            val node = n
            // Because && binds tighter than ||, a field is taken if it lies inside the found node
            // or the found node lies inside it; when none is found the text must parse as a number
            // for the slider, else false is returned.
            n = nodes().firstOrNull { f -> f.config.contains(SemanticsActions.SetText) && generateSequence(f) { it.parent }.any { it.id == node.id } || generateSequence(node) { it.parent }.any { it.id == f.id } && f.config.contains(SemanticsActions.SetText) }
                ?: return slide(node, text.toFloatOrNull() ?: return false)
        }
        n.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle(100)
        return true
    }

    /** Moves the slider that is [node] or lies inside it to [value]. */
    private fun slide(node: SemanticsNode, value: Float): Boolean {
        // Only a slider at or below [node] is taken; the value goes to SetProgress unchanged, in
        // the slider's own units.
        val slider = nodes().firstOrNull { f -> f.config.contains(SemanticsActions.SetProgress) && generateSequence(f) { it.parent }.any { it.id == node.id } } ?: return false
        slider.config[SemanticsActions.SetProgress].action?.invoke(value)
        idle(100)
        return true
    }

    /**
     * The next start of the app in the same process: this activity is closed as Android closes it
     * (its window goes), the saved files stay, and MainActivity starts again.
     */
    fun restart(): UiDriver {
        activity.finish()
        // A driver built without a controller only finishes the activity; with one, the activity
        // is paused, stopped and destroyed in that order.
        controller?.pause()?.stop()?.destroy()
        idle(100)
        // launch builds a new activity and driver; this driver keeps pointing at the finished
        // activity.
        return launch()
    }

    fun back() {
        // The back key goes to the topmost window: an open dialog, sheet or menu closes first.
        val top = windows().firstOrNull()
        // A down and an up key event make one back press for the top window.
        if (top != null && top !== activity.window.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle(100)
    }

    /** Draws the window into a PNG file (native graphics). */
    fun shot(file: File) {
        val view = activity.window.decorView
        // createBitmap rejects a width or height of 0, which a window that was never laid out has,
        // so both are at least 1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG ignores the quality of 100; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
