package com.brimevo.core.wordpress

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WordPressDependencyManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private val files = mutableMapOf<String, ByteArray>()
    /** The manager's state at the moment each file was requested. */
    private val stateAtRequest = mutableMapOf<String, WordPressDependencyManager.DownloadState>()

    private fun zip(vararg entries: Pair<String, String>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            for ((name, text) in entries) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            stateAtRequest[path] = WordPressDependencyManager.downloadState.value
            val body = files[path]
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        System.setProperty("brimevo.download.base", "http://127.0.0.1:${server.address.port}")
        WordPressDependencyManager.setMirrorRegion(WordPressDependencyManager.MirrorRegion.GLOBAL)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("brimevo.download.base")
    }

    @Test
    fun downloadsEverythingThenCreatesASiteWithTheSqliteDropIn() = runBlocking {
        val abi = WordPressDependencyManager.getDeviceAbi()
        files["/runtime/php/8.3/$abi/php"] = ByteArray(5000) { 7 }
        files["/latest.zip"] = zip("wordpress/index.php" to "<?php", "wordpress/wp-includes/version.php" to "<?php \$wp_version = '6.4';",
            "wordpress/wp-config-sample.php" to "<?php\ndefine('DB_NAME', 'x');")
        files["/plugin/sqlite-database-integration.zip"] = zip("sqlite-database-integration/load.php" to "<?php",
            "sqlite-database-integration/db.copy" to "<?php define('SQLITE_DB_DROPIN_VERSION', '1'); // {SQLITE_IMPLEMENTATION_FOLDER_PATH} {SQLITE_PLUGIN}")
        assertFalse(WordPressDependencyManager.isAllReady(context))

        assertTrue(WordPressDependencyManager.downloadAllDependencies(context))

        assertEquals(WordPressDependencyManager.DownloadState.Verifying("php"), stateAtRequest["/latest.zip"])
        assertEquals(WordPressDependencyManager.DownloadState.Extracting("wordpress.zip"), stateAtRequest["/plugin/sqlite-database-integration.zip"])
        assertEquals(WordPressDependencyManager.DownloadState.Complete, WordPressDependencyManager.downloadState.value)
        assertTrue(WordPressDependencyManager.isAllReady(context))
        assertTrue(File(WordPressDependencyManager.getPhpDir(context), "php").canExecute())

        val id = WordPressManager.createProject(context, "Blog", "admin")
        assertNotNull(id)
        val dir = WordPressManager.getProjectDir(context, id!!)
        val dbPhp = File(dir, "wp-content/db.php").readText()
        assertTrue(dbPhp.contains(File(dir, "wp-content/plugins/sqlite-database-integration").absolutePath))
        assertTrue(dbPhp.contains("sqlite-database-integration/load.php"))
        assertTrue(File(dir, "wp-config.php").readText().contains("DB_FILE"))
    }

    @Test
    fun aZippedContentFolderIsImportedAsTheSitesContentFolder() = runBlocking {
        val archive = File(context.cacheDir, "content.zip").apply { writeBytes(zip("wp-content/themes/t/style.css" to "/* t */")) }
        assertTrue(WordPressManager.importFullProject(context, "imported", android.net.Uri.fromFile(archive)))
        assertTrue(File(WordPressManager.getProjectDir(context, "imported"), "wp-content/themes/t/style.css").isFile)
    }

    @Test
    fun aMissingFileOnTheMirrorEndsInError() = runBlocking {
        assertFalse(WordPressDependencyManager.downloadAllDependencies(context))
        val state = WordPressDependencyManager.downloadState.value
        assertEquals(WordPressDependencyManager.DownloadState.Error("HTTP 404: php"), state)
        assertFalse(WordPressDependencyManager.isPhpReady(context))
    }

    @Test
    fun choosingTheChinaMirrorFetchesTheLocalizedWordPress() = runBlocking {
        val label = androidx.compose.runtime.mutableStateOf("")
        val region = androidx.compose.runtime.mutableStateOf<WordPressDependencyManager.MirrorRegion?>(null)
        app.ui6.MirrorRegionSelector(label, region)("cn")
        assertEquals(com.brimevo.core.i18n.Strings.depMirrorCN, label.value)
        assertEquals(WordPressDependencyManager.MirrorRegion.CN, region.value)
        File(WordPressDependencyManager.getPhpDir(context), "php").writeBytes(ByteArray(10))
        WordPressDependencyManager.downloadAllDependencies(context)
        assertTrue(stateAtRequest.containsKey("/latest-zh_CN.zip"))
        app.ui6.MirrorRegionSelector(label, region)("")
        assertEquals(com.brimevo.core.i18n.Strings.depMirrorAuto, label.value)
        assertEquals(null, region.value)
    }
}
