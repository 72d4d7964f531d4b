package app.agent.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import app.runtime.setup.ReadyState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import mirror.DownloadMirror
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The runtime dependencies screen (route runtime_deps) installing a runtime from the download mirror, and clearing them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RuntimeDepsScreenTest {
    private lateinit var server: HttpServer
    private val requested = mutableListOf<String>()

    @Before
    fun startMirror() {
        val runtime = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("bin/python3")); zip.write("#!python".toByteArray()); zip.closeEntry()
                zip.putNextEntry(ZipEntry("lib/python3.12/os.py")); zip.write("# os".toByteArray()); zip.closeEntry()
            }
        }.toByteArray()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requested += exchange.requestURI.path
            val found = exchange.requestURI.path.startsWith("/runtime/python/")
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) runtime.size.toLong() else -1)
            if (found) exchange.responseBody.write(runtime)
            exchange.close()
        }
        server.start()
        System.setProperty("brimevo.download.base", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopMirror() {
        server.stop(0)
        System.clearProperty("brimevo.download.base")
        WordPressDependencyManager.setMirrorRegion(null)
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

    @Test
    fun pythonRuntimeInstallsFromTheMirror() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AgentToolViews.ToolsScreen({}, currentComposer, 0) }
        Screen.click("\uD83C\uDDE8\uD83C\uDDF3 中国大陆镜像")
        assertEquals(WordPressDependencyManager.MirrorRegion.CN, WordPressDependencyManager.mirrorRegion)

        Screen.click(Strings.depInstall, 1) // the cards: Node.js, Python, PHP / WordPress
        settle { PythonDependencyManager.getDependencyInfo(activity).installed && !Screen.text().contains("下载中") }

        val abi = WordPressDependencyManager.getDeviceAbi()
        assertEquals(listOf("/runtime/python/3.12/$abi/python_runtime.zip"), requested)
        val python = Screen.text().substringAfter("Text \"Python\"").substringBefore("Card")
        assertTrue(python, python.contains("已就绪"))
        // Its size on disk, read again after the install (the first commit's ProjectImportTask 1).
        assertTrue(python, python.contains("${Strings.envSize}: ") && !python.contains("${Strings.envSize}: 0 B"))

        Screen.click(Strings.depInstall, 0)
        settle { !Screen.text().contains("下载中") }
        val node = Screen.text().substringAfter("Text \"Node.js\"").substringBefore("Card")
        assertTrue(node, node.contains("下载失败") && node.contains(Strings.depInstall))
    }

    @Test
    fun downloadAllInstallsEveryRuntimeFromTheMirror() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = File(activity.cacheDir, "mirror").also { DownloadMirror.seed(it, listOf(WordPressDependencyManager.getDeviceAbi())) }
        val mirror = DownloadMirror(root).start()
        try {
            activity.setContent { AgentToolViews.ToolsScreen({}, currentComposer, 0) }
            Screen.click(Strings.depDownloadAll)
            settle { Screen.text().contains("Snackbar \"${Strings.depAllReady}\"") }

            assertTrue(Screen.text(), Screen.text().contains("Snackbar \"${Strings.depAllReady}\""))
            assertTrue(WordPressDependencyManager.isAllReady(activity))
            assertTrue(NodeDependencyManager.isInstalled(activity))
            assertTrue(PythonDependencyManager.isInstalled(activity))
            assertEquals(ReadyState, PythonDependencyManager.state.value)
        } finally {
            mirror.stop()
        }
    }

    @Test
    fun clearAllRemovesTheDownloadedRuntimesFromTheStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runtimes on disk as their downloads leave them, a Go binary, and a project (projects stay).
        val files = activity.filesDir
        val project = File(files, "wordpress_projects/site/index.php").apply { parentFile!!.mkdirs(); writeText("<?php") }
        val runtimes = listOf("php/php", "wordpress_deps/wordpress/wp-includes/version.php", "wordpress_deps/sqlite-database-integration/db.copy",
            "nodejs_runtime/${WordPressDependencyManager.getDeviceAbi()}/libnode.so", "python_runtime/bin/python3", "go_bins/hello")
            .map { File(files, it).apply { parentFile!!.mkdirs(); writeText("runtime") } }
        Screen.click(Strings.tabMore, -1)
        Screen.click(Strings.runtimeDepsTitle)
        settle { Screen.text().contains("${Strings.envSize}: 7 B") }
        assertEquals(3, Screen.text().split("Text \"${Strings.depStatusReady}\"").size - 1)

        Screen.click(Strings.depClearAll)
        Screen.click(Strings.btnConfirm)
        settle { Screen.text().contains("Snackbar \"${Strings.depClearDone}\"") }

        val shown = Screen.text()
        assertTrue(shown, shown.contains("Snackbar \"${Strings.depClearDone}\"") && !shown.contains("Dialog"))
        assertFalse(shown, shown.contains(Strings.envSize) || shown.contains(Strings.depStatusReady))
        assertEquals(3, shown.split("Text \"${Strings.depStatusNotInstalled}\"").size - 1)
        assertTrue(runtimes.none { it.exists() })
        assertTrue(project.exists())
    }
}
