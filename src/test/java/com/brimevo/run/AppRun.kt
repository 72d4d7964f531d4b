package com.brimevo.run

import aiprovider.AiProviderServer
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import cloud.CloudServer
import com.brimevo.core.wordpress.WordPressDependencyManager
import mirror.DownloadMirror
import music.MusicServer
import com.brimevo.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The run (README, `./run`): starts MainActivity under Robolectric with the local cloud API, music, download mirror and
 * AI provider stand-ins, prints the screen, then reads commands from standard input until EOF:
 * screen | click TEXT | clickn N TEXT (the N-th node showing TEXT, from 0; -1 the last: a bottom-bar tab) | type LABEL TEXT | toggle TEXT | back |
 * pick PATH | wait.
 * An activity the app starts is followed (it becomes the screen); `back` that finishes it returns to the one below.
 * With -Dapp.apk=PATH (`./run --apk PATH`) the app starts as that built APK starts on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppRun {
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        val cloud = CloudServer().start()
        val music = MusicServer().start()
        val ai = AiProviderServer()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val mirrorRoot = File(app.cacheDir, "mirror")
        DownloadMirror.seed(mirrorRoot, listOf(WordPressDependencyManager.getDeviceAbi()))
        val mirror = DownloadMirror(mirrorRoot).start()
        println("# cloud API stand-in on 127.0.0.1:443, music on :80, downloads on ${mirror.baseUrl}; AI provider stand-in on ${ai.baseUrl}")
        // A built APK starts as it starts on a phone: the app reads its own package (applicationInfo.sourceDir).
        System.getProperty("app.apk")?.takeIf { it.isNotEmpty() }?.let { app.applicationInfo.sourceDir = File(it).absolutePath }
        testing.bindRealService(com.brimevo.core.ai.AiGenerationService::class.java)
        // Played music and videos get their durations from their headers (Robolectric's player knows none).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(MediaDurations)
        val intent = Intent(app, MainActivity::class.java)
        stack.add(Robolectric.buildActivity(MainActivity::class.java, intent).setup())
        settle()
        print(Screen.text())
        System.`in`.bufferedReader().lineSequence().forEach { line -> command(line.trim()) }
        ai.close()
        mirror.stop()
        music.stop()
        cloud.stop()
    }

    private fun command(line: String) {
        if (line.isEmpty() || line.startsWith("#")) return
        println("> $line")
        val verb = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "")
        try {
            when (verb) {
                "screen" -> {}
                "click" -> Screen.click(rest)
                "clickn" -> Screen.click(rest.substringAfter(' '), rest.substringBefore(' ').toInt())
                "type" -> {
                    val (label, text) = splitLabel(rest)
                    Screen.type(label, text)
                }
                "toggle" -> Screen.toggle(rest)
                "back" -> Screen.back()
                "pick" -> pick(File(rest))
                // Lets background work run, and the main looper's clock move on 5 s (snackbars time out, delays pass).
                "wait" -> { Thread.sleep(300); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) }
                else -> println("? unknown command: $verb")
            }
        } catch (e: Throwable) {
            println("! ${e.message?.lineSequence()?.firstOrNull() ?: e}")
        }
        settle()
        print(runCatching { Screen.text() }.getOrElse { "! ${it.message}\n" })
    }

    /** `type LABEL TEXT`: a label of several words is quoted ("Base URL" http://...). */
    private fun splitLabel(rest: String): Pair<String, String> =
        if (rest.startsWith("\"")) rest.substring(1).substringBefore('"') to rest.substring(1).substringAfter('"').trim()
        else rest.substringBefore(' ') to rest.substringAfter(' ', "")

    /** Answers the newest pending picker (an activity started for a result) with [file] (a folder picker with its tree URI). */
    private fun pick(file: File) {
        val top = stack.last().get()
        val request = shadowOf(top).nextStartedActivityForResult ?: error("no picker is open")
        // A folder picker answers with a document tree URI: the folder is put on the primary volume (external storage).
        val uri = if (request.intent.action != Intent.ACTION_OPEN_DOCUMENT_TREE) Uri.fromFile(file) else {
            file.copyRecursively(File(android.os.Environment.getExternalStorageDirectory(), file.name), overwrite = true)
            Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:" + file.name))
        }
        shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Runs background work and the main looper until quiet; follows activities started and finished. */
    private fun settle() {
        repeat(50) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            val top = stack.last().get()
            val started = shadowOf(top).nextStartedActivity
            if (started != null && started.component != null) {
                val cls = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
                stack.add(Robolectric.buildActivity(cls, started).setup())
                return@repeat
            }
            if (top.isFinishing && stack.size > 1) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                return@repeat
            }
        }
        Screen.settle()
    }
}
