package app.ui.compose3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ai.agent.CodingType
import codegen.GeneratedFile
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The coding agent's export (route table: ControllerHandler(navController, 10)): the files (a WordPress site's archive), then the type's create route with them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CodingExportTest {
    @Test
    fun exportWritesTheProjectAndOpensTheCreateRouteOfItsType() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "ai_coding") {
                composable("ai_coding") { Text("agent") }
                composable("create_nodejs_app?importDir={importDir}&projectName={projectName}") { Text("node form " + it.arguments?.getString("projectName")) }
                composable("create_python_app?importDir={importDir}&projectName={projectName}") { Text("python form") }
                composable("create_wordpress_app?importDir={importDir}&projectName={projectName}") { Text("wordpress form") }
            }
        }
        val stale = File(activity.cacheDir, "ai_coding_export/old.js").apply { parentFile!!.mkdirs(); writeText("old") }

        ComposeSlotLambda4(nav, 10).invoke(
            listOf(GeneratedFile("package.json", "{}"), GeneratedFile("src/index.js", "listen()"), GeneratedFile("../../x.js", "x")),
            "api", CodingType.NODEJS,
        )
        shadowOf(Looper.getMainLooper()).idle()
        Screen.settle()

        val dir = File(activity.cacheDir, "ai_coding_export")
        assertEquals("listen()", File(dir, "src/index.js").readText())
        assertEquals("{}", File(dir, "package.json").readText())
        assertFalse(stale.exists())
        assertFalse(File(activity.cacheDir.parentFile, "x.js").exists())
        assertEquals(dir.absolutePath, nav.currentBackStackEntry!!.arguments!!.getString("importDir"))
        assertEquals("Text \"node form api\"\n", Screen.text())

        ComposeSlotLambda4(nav, 10).invoke(listOf(GeneratedFile("app.py", "print(1)")), "api", CodingType.PYTHON)
        Screen.settle()
        assertEquals(dir.absolutePath, nav.currentBackStackEntry!!.arguments!!.getString("importDir"))
        assertEquals("Text \"python form\"\n", Screen.text())
        assertFalse("each export starts empty", File(dir, "package.json").exists())

        // A WordPress site goes to its form as an archive of the exported files.
        ComposeSlotLambda4(nav, 10).invoke(listOf(GeneratedFile("wp-content/themes/t/style.css", "body{}")), "site", CodingType.WORDPRESS)
        Screen.settle()
        val zip = java.util.zip.ZipFile(nav.currentBackStackEntry!!.arguments!!.getString("importDir")!!)
        assertEquals(listOf("wp-content/themes/t/style.css"), zip.entries().toList().map { it.name })
        assertEquals("Text \"wordpress form\"\n", Screen.text())
    }
}
