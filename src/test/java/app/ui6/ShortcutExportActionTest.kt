package app.ui6

import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.webview.WebViewActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rd.ShortcutHelper

/** An app card's shortcut and export actions (LaunchAppAction 0 and 1). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShortcutExportActionTest {
    private val context = RuntimeEnvironment.getApplication()
    private val app = WebApp(id = 42, name = "My Site", url = "", appType = AppType.HTML, htmlConfig = HtmlConfig(projectId = "p1"))
    private val snackbar = SnackbarHostState()

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun shortcutIsPinnedToTheAppsWebView() {
        LaunchAppAction(CoroutineScope(Dispatchers.Main), ShortcutHelper(context), app, snackbar, 0).invoke()
        settle { snackbar.currentSnackbarData != null }

        val pinned = context.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("My Site", pinned.shortLabel)
        assertEquals(WebViewActivity::class.java.name, pinned.intent!!.component!!.className)
        assertEquals(42L, pinned.intent!!.getLongExtra("app_id", 0))
        assertEquals("快捷方式请求已发送，请检查桌面", snackbar.currentSnackbarData!!.message)
    }

    @Test
    fun exportWritesTheAppAndItsProjectFiles() {
        File(context.filesDir, "html_projects/p1/index.html").apply { parentFile!!.mkdirs(); writeText("<h1>hi</h1>") }
        LaunchAppAction(CoroutineScope(Dispatchers.Main), ShortcutHelper(context), app, snackbar, 1).invoke()
        settle { snackbar.currentSnackbarData != null }

        val dir = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS), "BrimeVo/My_Site")
        assertEquals("项目已导出到 ${dir.absolutePath}", snackbar.currentSnackbarData!!.message)
        assertEquals("<h1>hi</h1>", File(dir, "project/index.html").readText())
        assertTrue(File(dir, "app.json").readText().contains("\"name\": \"My Site\""))
    }
}
