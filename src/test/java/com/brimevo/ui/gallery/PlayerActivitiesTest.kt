package com.brimevo.ui.gallery

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.codepreview.HtmlPreviewActivity
import com.brimevo.ui.media.MediaAppActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The players the home list and the editor start, with the intents they build. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerActivitiesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun press(text: String) {
        Screen.click(text)
        shadowOf(Looper.getMainLooper()).idle()
        Screen.settle()
    }

    @Test
    fun galleryPlayerShowsItemsAndStepsThroughThem() {
        val config = GalleryConfig(items = listOf(
            GalleryItem(path = "/g/a.png", name = "Beach"),
            GalleryItem(path = "/g/b.png", name = "Forest"),
            GalleryItem(path = "/g/c.png", name = "Snow"),
        ))
        val intent = Intent(context, GalleryPlayerActivity::class.java)
            .putExtra("gallery_config", GalleryPlayerActivity.gson.toJson(config))
            .putExtra("start_index", 0)
        Robolectric.buildActivity(GalleryPlayerActivity::class.java, intent).setup()
        assertTrue(Screen.text(), Screen.text().contains("\"1 / 3\"") && Screen.text().contains("value=\"/g/a.png\""))

        press(Strings.cdNext)
        assertTrue(Screen.text(), Screen.text().contains("\"2 / 3\"") && Screen.text().contains("Text \"Forest\""))
        press(Strings.cdNext)
        press(Strings.cdPrevious)
        assertTrue(Screen.text(), Screen.text().contains("\"2 / 3\"") && Screen.text().contains("value=\"/g/b.png\""))
    }

    @Test
    fun mediaAppShowsItsImage() {
        val app = WebApp(name = "Poster", appType = AppType.IMAGE, mediaConfig = MediaConfig(mediaPath = "/m/poster.png"))
        val intent = Intent(context, MediaAppActivity::class.java).putExtra("extra_web_app", MediaAppActivity.gson.toJson(app))
        Robolectric.buildActivity(MediaAppActivity::class.java, intent).setup()
        assertTrue(Screen.text(), Screen.text().contains("Image \"Poster\" value=\"/m/poster.png\""))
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
    }
}
