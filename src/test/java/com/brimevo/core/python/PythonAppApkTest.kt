package com.brimevo.core.python

import apk.builder.ApkBuilder
import apk.builder.PythonAppEmbedder
import com.brimevo.core.apkbuilder.ApkConfig
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PythonAppApkTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private val abi = WordPressDependencyManager.getDeviceAbi()

    private fun runtimeZip(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            val files = mapOf(
                "bin/python3" to ByteArray(1_100_000) { 3 },
                "lib/python3.12/os.py" to "import sys".toByteArray(),
                "lib/python3.12/__pycache__/os.cpython-312.pyc" to ByteArray(10),
                "lib/python3.12/test/test_os.py" to ByteArray(10),
                "lib/${PythonDependencyManager.getMuslLinkerName(abi)}" to ByteArray(500)
            )
            for ((name, bytes) in files) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    @Before
    fun startServer() {
        val body = runtimeZip()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/runtime/python/3.12/$abi/python_runtime.zip") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        System.setProperty("brimevo.download.base", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("brimevo.download.base")
    }

    @Test
    fun pythonAppApkFetchesTheRuntimeAndBundlesInterpreterStdlibAndApp() = runBlocking {
        val app = File(context.filesDir, "flask_app").apply { File(this, "venv").mkdirs() }
        File(app, "app.py").writeText("print('hi')")
        File(app, "venv/pyvenv.cfg").writeText("x")
        val template = File(context.cacheDir, "t.apk")
        ZipOutputStream(template.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.closeEntry() }
        val builder = ApkBuilder(context)

        val apk = builder.modifyApk(ApkConfig("Py", "com.example.py", "1", 1, ""), template, File(builder.builtApksDir, "py.apk")) { zip ->
            PythonAppEmbedder(builder)(zip, app)
        }

        assertEquals(PythonDependencyManager.DownloadState.Completed, PythonDependencyManager.downloadState.value)
        assertTrue(PythonDependencyManager.getDependencyInfo(context).installed)
        ZipFile(apk).use { zip ->
            assertEquals(ZipEntry.STORED, zip.getEntry("lib/$abi/libpython3.so").method)
            assertNotNull(zip.getEntry("lib/$abi/libmusl-linker.so"))
            assertNotNull(zip.getEntry("assets/python_app/app.py"))
            assertNotNull(zip.getEntry("assets/python_app/sitecustomize.py"))
            assertNull(zip.getEntry("assets/python_app/venv/pyvenv.cfg"))
            assertNotNull(zip.getEntry("assets/python_runtime/lib/python3.12/os.py"))
            assertNull(zip.getEntry("assets/python_runtime/lib/python3.12/test/test_os.py"))
            assertNull(zip.getEntry("assets/python_runtime/lib/python3.12/__pycache__/os.cpython-312.pyc"))
        }
    }
}
