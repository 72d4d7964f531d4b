package app.extras

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import engine.EngineManager
import engine.EngineType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shields.ShieldsManager
import java.io.File
import com.brimevo.core.wordpress.WordPressDependencyManager
import mirror.DownloadMirror
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExtraScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun downloadedEngineAndShieldsAreKeptAfterARestart() {
        val mirror = DownloadMirror(File(activity.cacheDir, "mirror").also { DownloadMirror.seed(it, listOf(WordPressDependencyManager.getDeviceAbi())) }).start()
        // From the start: the more tab's browser kernel entry opens the `browser_kernel` route.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("更多", -1)
        Screen.click(Strings.browserEngineFeature)
        try {
            Screen.click(Strings.engineDownloadBtn)
            waitForScreen(tries = 300, pauseMs = 20) { Screen.text().contains("${Strings.engineVersionLabel}: 128.0") }
        } finally {
            mirror.stop()
        }

        Screen.click(Strings.engineGeckoView)
        Screen.click(Strings.shieldsTrackerBlocking)

        assertEquals(EngineType.GECKOVIEW, EngineManager(activity).currentEngineType())
        assertFalse(ShieldsManager.savedSettings(activity).trackerBlocking)
        assertTrue(ShieldsManager.savedSettings(activity).httpsUpgrade)
        Screen.click(Strings.shieldsTrackerBlocking)
        assertTrue(ShieldsManager.savedSettings(activity).trackerBlocking)
        assertTrue(ShieldsManager.getInstance(activity).settings().trackerBlocking)

        Screen.click(Strings.engineDeleteBtn)
        assertEquals(EngineType.SYSTEM_WEBVIEW, EngineManager(activity).currentEngineType())
    }

    @Test
    fun chosenCookieAndReferrerPoliciesAreSaved() {
        activity.setContent { ExtraScreens.ExtraScreen({}, currentComposer, 0) }
        Screen.click(Strings.shieldsCookieBlockAll)
        Screen.click("no-referrer")

        val saved = ShieldsManager.savedSettings(activity)
        assertEquals(privacy.ThirdPartyCookiePolicy.BLOCK_ALL, saved.thirdPartyCookiePolicy)
        assertEquals(privacy.ReferrerPolicy.NO_REFERRER, saved.referrerPolicy)
    }

    @Test
    fun anEngineNotOnTheDeviceCanNotBeChosen() {
        activity.setContent { ExtraScreens.ExtraScreen({}, currentComposer, 0) }
        Screen.click(Strings.engineDownloadBtn)
        waitForScreen(tries = 300, pauseMs = 20) { Screen.text().contains(Strings.engineRetry) }
        try {
            Screen.click(Strings.engineGeckoView)
        } catch (expected: IllegalStateException) {
        }
        assertEquals(EngineType.SYSTEM_WEBVIEW, EngineManager(activity).currentEngineType())
    }
}
