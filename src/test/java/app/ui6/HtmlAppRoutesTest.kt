package app.ui6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.community3.updateHtmlApp
import app.navigation.NavRouteHandler
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import java.util.jar.JarFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor

/** The HTML app routes (create_html_app, edit_html_app) through NavRouteHandler, and the app's APK built from the saved project. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HtmlAppRoutesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    private val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    private lateinit var nav: NavHostController

    private fun open(pattern: String, kind: Int, route: String) {
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { Text("home") }
                composable(pattern, listOf(
                    navArgument("appId") { type = NavType.LongType },
                    navArgument("importDir") { type = NavType.StringType; nullable = true },
                    navArgument("projectName") { type = NavType.StringType; nullable = true },
                )) { entry ->
                    NavRouteHandler(nav, vm, kind).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        nav.navigate(route)
        settle { Screen.text().contains("TopBar") }
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun apps(): List<WebApp> = runBlocking { repository.getAllWebApps().first() }

    private fun pick(name: String, text: String) {
        val file = File(activity.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.settle()
    }

    @Test
    fun htmlAppFromPickedFilesIsSavedEditedAndBuiltIntoAnApk() {
        open("create_html_app?importDir={importDir}&projectName={projectName}", 24, "create_html_app")
        // Create stays off until an HTML file is picked.
        assertTrue(runCatching { Screen.click("创建") }.isFailure)
        Screen.click("HTML")
        pick("index.html", "<html><head></head><body><h1 id=\"t\">Hello</h1></body></html>")
        Screen.click("CSS")
        pick("style.css", "h1 { color: red; }")
        Screen.click("JS")
        pick("app.js", "document.getElementById('t').textContent = 'Hi';")
        assertTrue(Screen.text(), Screen.text().contains("HTML: index.html"))
        Screen.click("创建")
        settle { apps().isNotEmpty() && Screen.text().contains("home") }

        val app = apps().single()
        val config = app.htmlConfig!!
        assertEquals(AppType.HTML, app.appType)
        assertEquals("index", app.name)
        assertEquals("index.html", config.entryFile)
        assertEquals(listOf("index.html", "style.css", "app.js"), config.files.map { it.name })
        val projectDir = File(activity.filesDir, "html_projects/${config.projectId}")
        assertEquals("optimised on create", "h1{color:red}", File(projectDir, "style.css").readText())

        open("edit_html_app/{appId}", 17, "edit_html_app/${app.id}")
        settle { Screen.text().contains("HTML: index.html") }
        Screen.type("应用名称", "Greeting")
        Screen.click("保存")
        settle { apps().single().name == "Greeting" }
        val edited = apps().single()
        assertEquals(app.id, edited.id)
        assertEquals(3, edited.htmlConfig!!.files.size)

        val template = File(activity.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml")); zip.write("manifest".toByteArray()); zip.closeEntry()
        }
        activity.applicationInfo.sourceDir = template.absolutePath
        val apk = mutableStateOf<File?>(null)
        val error = mutableStateOf<String?>(null)
        runBlocking {
            WebAppIconLoader(activity, mutableStateOf(edited), mutableIntStateOf(0) as a1.d1_2, mutableStateOf(null), apk, error,
                mutableStateOf(true), 0).load()
        }
        assertNull(error.value)
        JarFile(apk.value!!, true).use { jar ->
            val page = jar.getJarEntry("assets/html/index.html")
            val text = jar.getInputStream(page).reader().readText()
            assertTrue(text, text.contains("color:red") && text.contains("textContent = 'Hi'"))
            assertNotNull("signed", page.codeSigners)
            assertTrue(jar.getInputStream(jar.getEntry("assets/app_config.json")).reader().readText().contains("Greeting"))
        }
    }

    @Test
    fun aProjectImportedFromAZipIsSavedAsAnHtmlApp() {
        open("create_html_app?importDir={importDir}&projectName={projectName}", 24, "create_html_app")
        Screen.click("导入 ZIP")
        val zip = File(activity.cacheDir, "picked/site.zip").apply { parentFile!!.mkdirs() }
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in listOf("index.html" to "<html><body>Hi</body></html>", "css/site.css" to "h1 { color: red; }")) {
                out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry()
            }
        }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        settle { Screen.text().contains("HTML: 1") && Screen.text().contains("CSS: 1") }
        assertTrue(Screen.text(), Screen.text().contains("value=\"site\""))
        Screen.click("创建")
        settle { apps().isNotEmpty() && Screen.text().contains("home") }

        val config = apps().single().htmlConfig!!
        assertEquals(listOf("site", "index.html"), listOf(apps().single().name, config.entryFile))
        assertEquals("<html><body>Hi</body></html>", File(activity.filesDir, "html_projects/${config.projectId}/index.html").readText())
    }

    @Test
    fun anUpdateWhoseNewFilesFailToSaveKeepsTheOldProject() {
        val page = File(activity.filesDir, "html_projects/old/index.html").apply { parentFile!!.mkdirs(); writeText("<p>old</p>") }
        val app = WebApp(name = "Old", url = "", appType = AppType.HTML,
            htmlConfig = HtmlConfig(projectId = "old", files = listOf(HtmlFile("index.html", page.path, HtmlFileType.HTML))))
        val changed = HtmlConfig(files = listOf(HtmlFile("index.html", File(activity.cacheDir, "picked/gone.html").path, HtmlFileType.HTML)))
        assertTrue(runCatching { runBlocking { vm.updateHtmlApp(changed, "New", app, "") } }.isFailure)
        assertEquals("<p>old</p>", page.readText())
    }

    @Test
    fun aPickedFolderKeepsItsFilesInsideTheProject() {
        val tree = DocumentsContract.buildTreeDocumentUri("picked", "site")
        shadowOf(activity.contentResolver).setCursor(DocumentsContract.buildChildDocumentsUriUsingTree(tree, "site"), RoboCursor().apply {
            setColumnNames(listOf("document_id", "_display_name", "mime_type")); setResults(arrayOf(arrayOf("p", "../x.html", "text/html")))
        })
        shadowOf(activity.contentResolver).registerInputStream(DocumentsContract.buildDocumentUriUsingTree(tree, "p"), "<p>x</p>".byteInputStream())
        readFolder(activity, tree)
        assertFalse(File(activity.filesDir, "html_projects/x.html").exists())
    }

    @Test
    fun aPickedFileIsCopiedOnlyInsideTheImportFolder() {
        File(activity.cacheDir, "html_import").mkdirs()
        val uri = Uri.parse("content://picked/1")
        shadowOf(activity.contentResolver).setCursor(uri, RoboCursor().apply { setColumnNames(listOf("_display_name")); setResults(arrayOf(arrayOf("../x.html"))) })
        shadowOf(activity.contentResolver).registerInputStream(uri, "<p>x</p>".byteInputStream())
        assertNull(EmptyCollections.copyToLocalFile(activity, uri, EmptyCollections.getFileName(activity, uri)))
        assertFalse(File(activity.cacheDir, "x.html").exists())
    }
}
