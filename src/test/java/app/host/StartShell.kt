/*
 * Runs the app under Robolectric as an interactive shell. It starts the driver, registers the
 * outside apps the app launches, then reads one command per line from standard input, applies it
 * through UiDriver and prints the screen after each one. restart replaces ui, so later commands
 * act on the new activity. pick and say answer requests the app has already made, so they only
 * work after the app asks for a document or for speech.
 */
package app.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.speech.RecognizerIntent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host: MainActivity under Robolectric, driven by typed lines on standard
 * input (see README). Not a test: run by ./start through JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's window, not Robolectric's 320x470
class StartShell {
    @Test
    fun run() {
        // Declared var because restart returns a new driver.
        var ui = UiDriver.start()
        installApps(ui.activity)
        println(ui.screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            // The end of input ends the loop, the same way quit does.
            val line = input.readLine()?.trim() ?: break
            // Splits once, so "type remote-input hello world" gives cmd "type" and rest
            // "remote-input hello world"; a single word gives an empty rest.
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "" -> continue
                "quit" -> break
                "screen" -> {}
                "tap" -> if (!ui.tap(rest)) println("(nothing named '$rest', or it is disabled)")
                "type" -> rest.split(' ', limit = 2).let { if (it.size < 2 || !ui.type(it[0], it[1].replace("\\n", "\n"))) println("(no field '${it[0]}')") }
                "back" -> ui.back()
                "restart" -> ui = ui.restart()
                "pick" -> if (!Documents.pick(ui.activity, File(rest))) println("(no document request waits)")
                "say" -> if (!say(ui.activity, rest)) println("(no speech request waits)")
                "wait" -> ui.idle(rest.toLongOrNull() ?: 1000)
                "shot" -> ui.shot(File(rest.ifBlank { "screen.png" })).also { println("(saved ${rest.ifBlank { "screen.png" }})") }
                else -> { println("commands: screen, tap TEXT-or-TAG, type TAG-or-LABEL TEXT (\\n: a new line), back, restart, pick FILE (answers the document picker), say TEXT (answers the speech app), wait [MS], shot FILE.png, quit"); continue }
            }
            // Lets the UI run for 200 ms so the printed screen shows the command's effect.
            ui.idle(200)
            println(ui.screen())
        }
    }

    /** The phone's other apps the app calls: the Alipay app (its stand-in SDK still answers unpaid) and a speech app. */
    private fun installApps(activity: Activity) {
        val pm = shadowOf(activity.packageManager)
        val alipay = "com.eg.android.AlipayGphone"
        // Only the package is installed, so the app finds it present; no activity is registered
        // for it.
        pm.installPackage(PackageInfo().apply { packageName = alipay; applicationInfo = ApplicationInfo().apply { packageName = alipay; enabled = true } })
        val speech = ComponentName("com.example.speech", "com.example.speech.Recognise")
        pm.addActivityIfNotPresent(speech)
        // The default category lets an implicit speech-recognition intent resolve to the
        // registered activity.
        pm.addIntentFilterForActivity(speech, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** Answers the app's waiting speech request with [text], as the speech app would; false when none waits. */
    private fun say(activity: Activity, text: String): Boolean {
        // Peeking first leaves the queue untouched when the next started activity is not a speech
        // request.
        val request = shadowOf(activity).peekNextStartedActivityForResult()?.takeIf { it.intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH } ?: return false
        // Consumes the peeked request, so the next say sees the request after it.
        shadowOf(activity).nextStartedActivityForResult
        // Returns the text as the only entry of EXTRA_RESULTS, which holds a list of candidate
        // transcriptions.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
        return true
    }
}
