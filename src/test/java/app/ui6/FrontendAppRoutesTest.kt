package app.ui6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import apk.builder.ApkBuilder
import app.navigation.NavRouteHandler
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.MainViewModel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The frontend app route (create_frontend_app, NavRouteHandler 26): pick a project, import its built output, finish into an app. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FrontendAppRoutesTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val vm = KoinJavaComponent.get<MainViewModel>(MainViewModel::class.java)
    private val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    private lateinit var nav: NavHostController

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

    private fun open() {
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "tab_host") {
                composable("tab_host") { Text("home") }
                composable("linux_environment") { Text("linux environment") }
                composable("create_frontend_app") { entry -> NavRouteHandler(nav, vm, 26).invoke(this, entry, currentComposer, 0) }
            }
        }
        nav.navigate("create_frontend_app")
        settle { Screen.text().contains("New project") }
    }

    private fun pickProject() {
        val dir = File(Environment.getExternalStorageDirectory(), "Projects/site")
        mapOf(
            "package.json" to """{"name":"site","dependencies":{"react":"^18.2.0"}}""",
            "src/App.jsx" to "export default () => null",
            "dist/index.html" to "<html><body><div id=root></div><script src=\"assets/app.js\"></script></body></html>",
            "dist/assets/app.js" to "console.log('built')",
        ).forEach { (path, text) -> File(dir, path).apply { parentFile!!.mkdirs(); writeText(text) } }
        Screen.click("Select project")
        val request = shadowOf(activity).nextStartedActivityForResult
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode("primary:Projects/site"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
    }

    @Test
    fun builtOutputIsImported() {
        open()
        pickProject()
        settle { Screen.text().contains("View log") && !Screen.text().contains("Progress") }
        Screen.click("Build")
        settle { Screen.text().contains("Build complete") }
        assertTrue(Screen.text(), Screen.text().contains("Project ready: "))
        val output = File(Screen.text().substringAfter("Project ready: ").substringBefore('"'))
        assertTrue(File(output, "assets/app.js").isFile)
    }

    /** The environment manager is one per process: leave no installed environment to the next test. */
    @After
    fun removeEnvironment() {
        File(LinuxEnvironmentManager.getInstance(activity).envDir, "rootfs").deleteRecursively()
    }

    @Test
    fun finishWithTheEnvironmentReadySavesTheSiteAndItsApkCarriesIt() {
        val node = File(LinuxEnvironmentManager.getInstance(activity).envDir, "rootfs/usr/bin/node")
        node.parentFile!!.mkdirs(); node.writeText("#!/bin/sh\nexit 0\n"); node.setExecutable(true)
        open()
        settle { !Screen.text().contains("Set up environment") }
        assertFalse(Screen.text().contains("Set up environment"))
        pickProject()
        settle { Screen.text().contains("View log") && !Screen.text().contains("Progress") }
        Screen.click("Finish")
        settle { apps().isNotEmpty() && Screen.text().contains("home") }

        val app = apps().single()
        assertEquals(AppType.FRONTEND, app.appType)
        assertEquals(listOf("assets/app.js", "index.html"), app.htmlConfig!!.files.map { it.name }.sorted())

        val template = File(activity.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.closeEntry() }
        activity.applicationInfo.sourceDir = template.absolutePath
        val apk = (runBlocking { ApkBuilder(activity).prepareApk(app) { _, _ -> } } as ApkBuilder.OutputResult).file
        ZipFile(apk).use { assertNotNull(it.getEntry("assets/frontend_app/assets/app.js")) }
    }
}
