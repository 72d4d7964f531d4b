package app.agent.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Screen
import com.brimevo.core.linux.EnvironmentState
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LinuxEnvironmentScreenTest {
    private lateinit var server: HttpServer
    private val requested = mutableListOf<String>()

    @Before
    fun startMirror() {
        val rootfs = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("usr/bin/node")); zip.write("#!node".toByteArray()); zip.closeEntry()
                zip.putNextEntry(ZipEntry("etc/os-release")); zip.write("ID=alpine".toByteArray()); zip.closeEntry()
            }
        }.toByteArray()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/runtime/linux/") { exchange ->
            requested += exchange.requestURI.path
            exchange.sendResponseHeaders(200, rootfs.size.toLong())
            exchange.responseBody.write(rootfs)
            exchange.close()
        }
        server.start()
        System.setProperty("brimevo.download.base", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopMirror() {
        server.stop(0)
        System.clearProperty("brimevo.download.base")
    }

    private fun settle(done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        Screen.settle()
    }

    @Test
    fun installsThroughTheMirrorThenClears() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = LinuxEnvironmentManager.getInstance(activity)
        kotlinx.coroutines.runBlocking { manager.uninstall() }
        activity.setContent { AgentScreens.AgentScreen({}, currentComposer, 0) }
        settle { Screen.text().contains("运行环境未安装") }
        assertTrue(Screen.text(), Screen.text().contains("运行环境未安装"))

        Screen.click("下载并安装环境")
        settle { manager.state.value == EnvironmentState.Ready && Screen.text().contains("环境信息") }

        val node = File(manager.envDir, "rootfs/usr/bin/node")
        assertTrue(node.canExecute())
        assertEquals(listOf("/runtime/linux/${android.os.Build.SUPPORTED_ABIS.firstOrNull() ?: "arm64-v8a"}/rootfs.zip"), requested)
        assertTrue(Screen.text(), Screen.text().contains("运行环境已就绪"))
        assertTrue(Screen.text().contains(node.absolutePath))
        assertFalse(Screen.text().contains("下载并安装环境"))

        Screen.click("清除环境")
        Screen.settle()
        assertTrue(Screen.text().contains("确定删除已安装的 Linux 环境吗？"))
        Screen.click("删除")
        settle { manager.state.value == EnvironmentState.NotInstalled && Screen.text().contains("下载并安装环境") }
        assertFalse(manager.envDir.exists())
    }
}
