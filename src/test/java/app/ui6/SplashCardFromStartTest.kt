package app.ui6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.media.MediaMetadataRetriever
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import testing.waitForScreen

/** From the start: the create form's splash section is the first commit's splash card, and what it sets is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SplashCardFromStartTest {
    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    @Test
    fun aSplashImageChosenInTheCardIsSavedWithItsOptions() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click("网页", -1)
        for ((label, text) in listOf("应用名称" to "Splashy", "网址" to "https://splashy.example")) {
            Screen.type(label, text)
            until { Screen.text().contains("value=\"$text\"") }
        }
        Screen.toggle("启动画面")
        until { Screen.text().contains("Text \"选择图片\"") }
        assertFalse("no options before a media is chosen", Screen.text().contains("允许点击跳过"))
        Screen.click("选择图片")
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "splash.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        until { Screen.text().contains("允许点击跳过") }
        Screen.toggle("允许点击跳过")
        Screen.toggle("铺满屏幕")
        until { Regex("Text \"铺满屏幕\"\\s+Switch off").containsMatchIn(Screen.text()) }
        Screen.click("保存")
        until { Screen.text().contains("Text \"Splashy\"") }

        val saved = runBlocking { KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).getAllWebApps().first() }.single()
        assertTrue(saved.splashEnabled)
        val splash = saved.splashConfig!!
        assertEquals(SplashType.IMAGE, splash.type)
        assertTrue(splash.mediaPath, File(splash.mediaPath!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertFalse(splash.clickToSkip)
        assertFalse(splash.fillScreen)
    }

    @Test
    fun aSplashVideosTrimmerReadsTheVideosLengthAndOffersItsRange() {
        val video = File(RuntimeEnvironment.getApplication().filesDir, "splash.mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24)) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.absolutePath), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        runBlocking {
            repository.createWebApp(WebApp(name = "Splashy", url = "https://splashy.example/", splashEnabled = true,
                splashConfig = SplashConfig(type = SplashType.VIDEO, mediaPath = video.absolutePath)))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        until { Screen.text().contains("Text \"Splashy\"") }
        Screen.click("更多", 1)
        Screen.click("编辑应用")
        // The saved clip (the first 5 s) in the video's length, read from the file; its start and end sliders show.
        until { Screen.text().contains("${Strings.splashVideoTrim}: 0:00 - 0:05 / 0:08") }
        assertEquals(2, Regex("Slider").findAll(Screen.text().substringAfter(Strings.splashVideoTrim)).count())
    }
}
