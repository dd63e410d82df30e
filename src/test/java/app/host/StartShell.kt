package app.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host: MainActivity under Robolectric, driven by typed lines on standard
 * input (see README). Not a test: run by ./start through JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartShell {
    @Test
    fun run() {
        val ui = UiDriver.start()
        println(ui.screen())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "" -> continue
                "quit" -> break
                "screen" -> {}
                "tap" -> if (!ui.tap(rest)) println("(nothing named '$rest', or it is disabled)")
                "type" -> rest.split(' ', limit = 2).let { if (it.size < 2 || !ui.type(it[0], it[1])) println("(no field '${it[0]}')") }
                "back" -> ui.back()
                "pick" -> if (!Documents.pick(ui.activity, File(rest))) println("(no document request waits)")
                "wait" -> ui.idle(rest.toLongOrNull() ?: 1000)
                "shot" -> ui.shot(File(rest.ifBlank { "screen.png" })).also { println("(saved ${rest.ifBlank { "screen.png" }})") }
                else -> { println("commands: screen, tap TEXT-or-TAG, type TAG-or-LABEL TEXT, back, pick FILE (answers the document picker), wait [MS], shot FILE.png, quit"); continue }
            }
            ui.idle(200)
            println(ui.screen())
        }
    }
}
