package com.brimevo.ui.gallery

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.ui.compose3.launchWebApp
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.codepreview.HtmlPreviewActivity
import com.brimevo.ui.media.MediaAppActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The players the home list and the editor start, with the intents they build. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerActivitiesTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The intent the home list's launch (launchWebApp) starts for [app]. */
    private fun launched(app: WebApp): Intent {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        launchWebApp(home, 1L, {}, mutableStateOf<WebApp?>(app), mutableStateOf(false))
        return shadowOf(home).nextStartedActivity
    }

    private fun press(text: String) {
        Screen.click(text)
        shadowOf(Looper.getMainLooper()).idle()
        Screen.settle()
    }

    @Test
    fun videoAppPlaysWithItsControls() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/m/clip.mp4"), ShadowMediaPlayer.MediaInfo(90_000, 0))
        val app = WebApp(name = "Clip", appType = AppType.VIDEO, mediaConfig = MediaConfig(mediaPath = "/m/clip.mp4"))
        val players = ArrayList<ShadowMediaPlayer>()
        // A released player throws when asked anything, as on a phone.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow.apply { invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }) }
        val activity = Robolectric.buildActivity(MediaAppActivity::class.java, launched(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        Screen.settle()
        assertTrue(Screen.text(), Screen.text().contains("Text \"1:30\""))
        Screen.click("1.0")
        press("2.0x")
        assertTrue(Screen.text(), Screen.text().contains("Text \"2.0\""))
        // Back releases the player before the activity closes.
        press(Strings.cdBack)
        assertTrue(activity.isFinishing)
        assertEquals(listOf(ShadowMediaPlayer.State.END), players.map { it.state })
        // Until the activity is gone, nothing asks the released player for its position (on a phone that throws, uncaught).
        val uncaught = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) } finally { thread.uncaughtExceptionHandler = handler }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun htmlPreviewLoadsTheFileAndShowsItsConsole() {
        val page = File(context.filesDir, "preview.html").apply { writeText("<script>console.log('hi')</script>") }
        val intent = Intent(context, HtmlPreviewActivity::class.java)
            .putExtra("extra_file_path", page.absolutePath)
            .putExtra("extra_title", "My page")
        val activity = Robolectric.buildActivity(HtmlPreviewActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity.webView)
        assertEquals("file://" + page.absolutePath, shadow.lastLoadedUrl)
        shadow.webChromeClient.onConsoleMessage(android.webkit.ConsoleMessage("hi", "preview.html", 1, android.webkit.ConsoleMessage.MessageLevel.LOG))
        Screen.click(Strings.console)
        assertTrue(Screen.text(), Screen.text().contains("My page") && Screen.text().contains("[LOG] hi (preview.html:1)"))
        // The console panel's clear button empties it.
        Screen.click(Strings.clear)
        assertFalse(Screen.text(), Screen.text().contains("[LOG] hi"))
        // The back icon is the first commit's close (DispatchLambda2 variant 21).
        Screen.click("Back")
        assertTrue(activity.isFinishing)
    }
}
