package app.cloud

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.webview.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The preview route's page: a saved app read from the database, opened in the WebView activity. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppDetailScreenTest {
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun savedAppShowsAndOpensInWebView() {
        val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
        val id = runBlocking { repository.createWebApp(WebApp(name = "Docs", url = "https://docs.example")) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var backs = 0
        activity.setContent { CloudScreens.AppDetailScreen(id, { backs++ }, currentComposer, 0) }
        settle { Screen.text().contains("https://docs.example") }
        assertTrue(Screen.text(), Screen.text().contains("\"Docs\""))

        Screen.click(Strings.run)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(id, started.getLongExtra("app_id", 0L))
        assertEquals(1, backs)
    }
}
