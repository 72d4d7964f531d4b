package app.ui.screen2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation.NavRouteHandler
import codegen.GeneratedFile
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI HTML coder's save as app (route table: ControllerAction(navController, 9)): export, then the HTML app form. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HtmlExportTest {
    @Test
    fun savedFilesAreExportedAndOpenInTheHtmlAppForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "ai_html_coding") {
                composable("ai_html_coding") { Text("coder") }
                composable("create_html_app?importDir={importDir}&projectName={projectName}", listOf(
                    navArgument("importDir") { type = NavType.StringType; nullable = true },
                    navArgument("projectName") { type = NavType.StringType; nullable = true },
                )) { entry -> NavRouteHandler(nav, vm, 24).invoke(this, entry, currentComposer, 0) }
            }
        }
        val stale = File(activity.cacheDir, "ai_html_export/old.html").apply { parentFile!!.mkdirs(); writeText("old") }

        ComposeUiLambda(nav, 9).invoke(
            listOf(GeneratedFile("index.html", "<h1>Hi</h1>"), GeneratedFile("js/app.js", "go()"), GeneratedFile("../outside.html", "x")),
            "My App & Co",
        )
        val end = System.currentTimeMillis() + 5_000
        while (!Screen.text().contains("HTML: index.html") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
        }

        val dir = File(activity.cacheDir, "ai_html_export")
        assertEquals("<h1>Hi</h1>", File(dir, "index.html").readText())
        assertEquals("go()", File(dir, "js/app.js").readText())
        assertFalse("an earlier export is cleared", stale.exists())
        assertFalse("a path outside the folder is skipped", File(activity.cacheDir, "outside.html").exists())
        assertEquals(dir.absolutePath, nav.currentBackStackEntry!!.arguments!!.getString("importDir"))
        val screen = Screen.text()
        assertTrue(screen, screen.contains("HTML: index.html") && screen.contains("My App & Co"))
    }
}
