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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The run (README, `./run`): starts MainActivity under Robolectric with the local cloud API, music, download mirror and
 * AI provider stand-ins, prints the screen, then reads commands from standard input until EOF:
 * screen | click TEXT | clickn N TEXT (the N-th node showing TEXT, from 0; -1 the last: a bottom-bar tab) | longclick TEXT |
 * type LABEL TEXT (`\n` types a newline) | toggle TEXT | back | pick PATH | wait | release NAME CODE NOTES (the cloud
 * operator publishes a release of the app).
 * An activity the app starts is followed (it becomes the screen); `back` that finishes it returns to the one below.
 * Each toast shown since the last command prints as a `Toast "..."` line below the screen, then each code the cloud
 * stand-in mailed as `# mailed CODE to ADDRESS`. A WebView's page loads
 * complete as on a phone (its clients are called), and its line shows the URL (or the data) loaded and the last script.
 * With -Dapp.apk=PATH (`./run --apk PATH`) the app starts as that built APK starts on a phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [AppRun.LoadingWebView::class])
class AppRun {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private lateinit var cloud: CloudServer
    private lateinit var mirrorRoot: File
    private lateinit var mirror: DownloadMirror
    private var toastsShown = 0
    /** The codes the cloud stand-in mailed since the last print (its server's threads add them). */
    private val mails = java.util.concurrent.ConcurrentLinkedQueue<String>()

    @Test
    fun run() {
        cloud = CloudServer().start().apply { onMail = { email, code -> mails.add("# mailed $code to $email") } }
        val music = MusicServer().start()
        val ai = AiProviderServer()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        mirrorRoot = File(app.cacheDir, "mirror")
        DownloadMirror.seed(mirrorRoot, listOf(WordPressDependencyManager.getDeviceAbi()))
        mirror = DownloadMirror(mirrorRoot).start()
        println("# cloud API stand-in on 127.0.0.1:443, music on :80, downloads on ${mirror.baseUrl}; AI provider stand-in on ${ai.baseUrl}")
        // A built APK starts as it starts on a phone: the app reads its own package (applicationInfo.sourceDir).
        System.getProperty("app.apk")?.takeIf { it.isNotEmpty() }?.let { app.applicationInfo.sourceDir = File(it).absolutePath }
        testing.bindRealService(com.brimevo.core.ai.AiGenerationService::class.java)
        // Played music and videos get their durations from their headers (Robolectric's player knows none).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(MediaDurations)
        Screen.viewText = ::webViewText
        val intent = Intent(app, MainActivity::class.java)
        stack.add(Robolectric.buildActivity(MainActivity::class.java, intent).setup())
        settle()
        printScreen()
        System.`in`.bufferedReader().lineSequence().forEach { line -> command(line.trim()) }
        ai.close()
        mirror.stop()
        music.stop()
        cloud.stop()
        // The project servers the app started (interpreter processes) end with the run.
        ProcessHandle.current().descendants().forEach { it.destroy() }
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
                "longclick" -> Screen.longClick(rest)
                "type" -> {
                    val (label, text) = splitLabel(rest)
                    Screen.type(label, text.replace("\\n", "\n"))
                }
                "toggle" -> Screen.toggle(rest)
                "back" -> Screen.back()
                "pick" -> pick(File(rest))
                "release" -> release(rest.split(' ', limit = 3))
                // Lets background work run, and the main looper's clock move on 5 s in ten steps (snackbars time out, delays
                // pass, and work that goes between a background thread and a delay gets its turns).
                // Downloads the app queued with the system's download manager complete first.
                "wait" -> repeat(10) {
                    testing.completeDownloads(org.robolectric.RuntimeEnvironment.getApplication())
                    Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
                }
                else -> println("? unknown command: $verb")
            }
        } catch (e: Throwable) {
            println("! ${e.message?.lineSequence()?.firstOrNull() ?: e}")
        }
        settle()
        printScreen()
    }

    /** The screen, then each toast shown and each code mailed since the last print. */
    private fun printScreen() {
        print(runCatching { Screen.text() }.getOrElse { "! ${it.message}\n" })
        val toasts = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts
        for (toast in toasts.drop(toastsShown)) println("Toast \"${ReflectionHelpers.getField<String>(shadowOf(toast), "text")}\"")
        toastsShown = toasts.size
        generateSequence { mails.poll() }.forEach(::println)
    }

    /**
     * `release NAME CODE NOTES`: the cloud operator's step: publishes release NAME (version code CODE) of the app with
     * its notes; its APK is a file on the download mirror.
     */
    private fun release(args: List<String>) {
        val (name, code) = args
        val apk = File(mirrorRoot, "release/app-$name.apk")
        apk.parentFile.mkdirs()
        java.util.zip.ZipOutputStream(apk.outputStream()).use { it.putNextEntry(java.util.zip.ZipEntry("release.txt")); it.write("$name $code".toByteArray()) }
        cloud.publishAppRelease(name, code.toInt(), "${mirror.baseUrl}/release/app-$name.apk", args.getOrElse(2) { "" })
        println("# released $name ($code)")
    }

    /** A WebView's line (the view itself or the first WebView inside it): the URL or data loaded, the last script. */
    private fun webViewText(view: android.view.View): String? {
        val web = findWebView(view) ?: return null
        val shadow = shadowOf(web)
        val loaded = shadow.lastLoadedUrl ?: shadow.lastLoadDataWithBaseURL?.let { it.baseUrl ?: it.data.take(60) }
            ?: shadow.lastLoadData?.data?.take(60)
        val script = shadow.lastEvaluatedJavascript?.take(60)
        return listOfNotNull(loaded?.let { "url=\"$it\"" }, script?.let { "script=\"$it\"" }).joinToString(" ").replace('\n', ' ')
    }

    private fun findWebView(view: android.view.View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Robolectric's WebView, whose every page load completes as on a phone (the page's client callbacks run). */
    @Implements(android.webkit.WebView::class)
    class LoadingWebView : ShadowWebView() {
        @Implementation
        override fun loadUrl(url: String?, additionalHttpHeaders: Map<String, String>?) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadUrl(url, additionalHttpHeaders)
        }

        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }

        @Implementation
        override fun loadData(data: String?, mimeType: String?, encoding: String?) {
            performSuccessfulPageLoadClientCallbacks()
            super.loadData(data, mimeType, encoding)
        }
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
            // Another app's screen (the installer, a browser): its line, as the phone would switch to it.
            if (started != null) println("# started ${started.action} ${started.dataString.orEmpty()} ${started.type.orEmpty()}".trimEnd())
            if (top.isFinishing && stack.size > 1) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                return@repeat
            }
        }
        Screen.settle()
    }
}
