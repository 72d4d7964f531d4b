package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.media.MediaAppActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** Media and gallery apps made on the home tab, opened from their cards in their players. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayersFromStartTest {
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 200, pauseMs = 20, condition = condition)

    /** Answers the open picker with a new file [name] holding its name. */
    private fun pick(name: String) {
        val file = File(home.cacheDir, name).apply { writeText(name) }
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        until { Screen.text().contains(name) }
    }

    /** Clicks the home card [name] and starts the activity it opens. */
    private fun open(name: String): Intent {
        until { Screen.text().contains("Card [click]") && Screen.text().contains("Text \"$name\"") }
        Screen.click(name)
        val started = shadowOf(home).nextStartedActivity
        Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup()
        return started
    }

    @Test
    fun aGalleryMadeOnTheHomeTabStepsThroughItsImageAndVideo() {
        Screen.click("+")
        Screen.click(Strings.appTypeGallery)
        Screen.type(Strings.labelAppName, "Trip")
        Screen.click(Strings.galleryAddMedia)
        pick("beach.png")
        Screen.click(Strings.galleryAddMedia)
        pick("waves.mp4")
        Screen.click(Strings.save)

        assertEquals(GalleryPlayerActivity::class.java.name, open("Trip").component?.className)
        until { Screen.text().contains("Text \"1 / 2\"") && Screen.text().contains("Text \"beach.png\"") }
        Screen.click(Strings.cdNext)
        // A picked file's type comes from its name: the video plays in the player's video view.
        until { Screen.text().contains("Text \"2 / 2\"") && Screen.text().contains("AndroidView view=SurfaceView") }
        Screen.click(Strings.cdPrevious)
        until { Screen.text().contains("Text \"1 / 2\"") }
    }

    @Test
    fun anImageAppMadeOnTheHomeTabShowsItsImage() {
        Screen.click("+")
        Screen.click(Strings.createMediaApp)
        Screen.type(Strings.labelAppName, "Poster")
        Screen.click(Strings.selectImage)
        pick("poster.png")
        Screen.click(Strings.save)

        assertEquals(MediaAppActivity::class.java.name, open("Poster").component?.className)
        val image = Regex("Image \"Poster\" value=\"([^\"]+)\"").find(Screen.text())?.groupValues?.get(1)
        assertTrue(Screen.text(), image != null && File(image).readText() == "poster.png")
    }
}
