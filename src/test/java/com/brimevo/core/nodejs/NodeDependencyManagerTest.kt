package com.brimevo.core.nodejs

import apk.builder.ApkBuilder
import apk.builder.NodeJsEmbedder
import com.brimevo.core.apkbuilder.ApkConfig
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class NodeDependencyManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private var libnode: ByteArray? = null

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/runtime/node/") { exchange ->
            val body = libnode
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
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
    fun downloadedNodeRuntimeShipsInTheNodeAppApk() = runBlocking {
        libnode = ByteArray(4096) { 1 }
        assertFalse(NodeDependencyManager.isNodeInstalled(context))
        assertTrue(NodeDependencyManager.downloadNode(context))
        assertEquals(NodeDependencyManager.DownloadState.Ready, NodeDependencyManager.downloadState.value)

        val app = File(context.filesDir, "server").apply { File(this, "node_modules/express").mkdirs(); File(this, ".git").mkdirs() }
        File(app, "index.js").writeText("require('express')")
        File(app, "node_modules/express/index.js").writeText("module.exports = {}")
        File(app, ".git/HEAD").writeText("ref")
        val template = File(context.cacheDir, "t.apk")
        ZipOutputStream(template.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.closeEntry() }
        val builder = ApkBuilder(context)
        val apk = builder.modifyApk(ApkConfig("Node", "com.example.node", "1", 1, ""), template, File(builder.builtApksDir, "node.apk")) { zip ->
            NodeJsEmbedder(builder)(zip, app)
        }

        val abi = WordPressDependencyManager.getDeviceAbi()
        ZipFile(apk).use { zip ->
            assertEquals(4096L, zip.getEntry("lib/$abi/libnode.so").size)
            assertNotNull("dependencies ship", zip.getEntry("assets/nodejs_app/node_modules/express/index.js"))
            assertNull(zip.getEntry("assets/nodejs_app/.git/HEAD"))
        }
    }

    @Test
    fun aFailedDownloadLeavesNodeNotInstalled() = runBlocking {
        assertFalse(NodeDependencyManager.downloadNode(context))
        assertEquals(NodeDependencyManager.DownloadState.Error("HTTP 404: libnode.so"), NodeDependencyManager.downloadState.value)
        assertFalse(NodeDependencyManager.isNodeInstalled(context))
    }
}
