package apk.builder

import com.brimevo.core.apkbuilder.ApkConfig
import java.io.File
import java.util.jar.JarFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ApkBuilderTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun template(): File {
        val file = File(context.cacheDir, "template.apk")
        ZipOutputStream(file.outputStream()).use { zip ->
            for ((name, text) in listOf("AndroidManifest.xml" to "manifest", "classes.dex" to "dex", "META-INF/OLD.SF" to "old")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        return file
    }

    @Test
    fun wordPressAppApkHoldsTemplateConfigSiteAndSignature() = runBlocking {
        val site = File(context.filesDir, "site").apply { File(this, "wp-content/themes").mkdirs() }
        File(site, "index.php").writeText("<?php echo 'hi';")
        File(site, "wp-content/themes/style.css").writeText("body{}")
        val builder = ApkBuilder(context)
        val config = ApkConfig("My Blog", "com.example.blog", "1.0", 1, "http://127.0.0.1/")
        val output = File(builder.builtApksDir, "blog.apk")

        builder.modifyApk(config, template(), output) { zip -> WordPressEmbedder(builder)(zip, site) }

        JarFile(output, true).use { apk ->
            val names = apk.entries().toList().map { it.name }
            assertTrue(names.containsAll(listOf("AndroidManifest.xml", "classes.dex", "assets/wordpress/index.php", "assets/wordpress/wp-content/themes/style.css")))
            assertFalse("old signature dropped", "META-INF/OLD.SF" in names)
            assertTrue("META-INF/CERT.RSA" in names)
            val json = apk.getInputStream(apk.getEntry("assets/app_config.json")).reader().readText()
            assertTrue(json.contains("\"appName\": \"My Blog\"") && json.contains("com.example.blog"))
            val entry = apk.getJarEntry("assets/wordpress/index.php")
            assertEquals("<?php echo 'hi';", apk.getInputStream(entry).reader().readText())
            assertNotNull("entry signed", entry.codeSigners)
        }
        assertTrue(builder.buildLogger.lines.contains("STAT wordpressFilesEmbedded=2"))
        assertTrue(builder.buildLogger.lines.contains("WARN PHP binary not found"))
    }

    @Test
    fun phpAppApkCarriesItsProjectAndThePhpBinaryStoredAsNativeLibAndAsAsset() = runBlocking {
        context.applicationInfo.sourceDir = template().absolutePath
        File(com.brimevo.core.wordpress.WordPressDependencyManager.getPhpDir(context), "php").writeBytes(ByteArray(3000) { it.toByte() })
        val app = File(context.filesDir, "php_projects/p1").apply { File(this, "vendor").mkdirs() }
        File(app, "index.php").writeText("<?php")
        File(app, "vendor/autoload.php").writeText("<?php")
        val webApp = com.brimevo.data.model.WebApp(
            name = "P", appType = com.brimevo.data.model.AppType.PHP_APP, phpAppConfig = com.brimevo.data.model.PhpAppConfig(projectId = "p1"),
        )

        val output = (ApkBuilder(context).prepareApk(webApp) { _, _ -> } as ApkBuilder.OutputResult).file

        val abi = com.brimevo.core.wordpress.WordPressDependencyManager.getDeviceAbi()
        java.util.zip.ZipFile(output).use { apk ->
            assertEquals(ZipEntry.STORED, apk.getEntry("lib/$abi/libphp.so").method)
            assertEquals(3000L, apk.getEntry("assets/php/$abi/php").size)
            assertNotNull(apk.getEntry("assets/php_app/index.php"))
            assertEquals("vendor stays out", null, apk.getEntry("assets/php_app/vendor/autoload.php"))
        }
    }

    @Test
    fun webAppApkCarriesItsUrlAndName() = runBlocking {
        context.applicationInfo.sourceDir = template().absolutePath
        val webApp = com.brimevo.data.model.WebApp(id = 7, name = "新闻 App", url = "https://news.example/")
        val progress = androidx.compose.runtime.mutableIntStateOf(0)
        val step = androidx.compose.runtime.mutableStateOf<String?>(null)
        val apkFile = androidx.compose.runtime.mutableStateOf<File?>(null)
        val error = androidx.compose.runtime.mutableStateOf<String?>("old")
        val loading = androidx.compose.runtime.mutableStateOf(true)

        app.ui6.WebAppIconLoader(context, androidx.compose.runtime.mutableStateOf(webApp), progress, step, apkFile, error, loading, 0).load()

        assertEquals(100, progress.intValue)
        assertEquals(null, error.value)
        assertEquals(false, loading.value)
        val file = apkFile.value!!
        assertEquals("新闻_App.apk", file.name)
        java.util.zip.ZipFile(file).use { apk ->
            val json = apk.getInputStream(apk.getEntry(ApkBuilder.CONFIG_ENTRY)).reader().readText()
            assertTrue(json.contains("https://news.example/") && json.contains("com.brimevo.app.a7"))
        }
    }

    @Test
    fun videoAppApkStoresItsVideoUncompressed() = runBlocking {
        context.applicationInfo.sourceDir = template().absolutePath
        val video = File(context.filesDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { 5 }) }
        val app = com.brimevo.data.model.WebApp(name = "Clip", url = video.absolutePath, appType = com.brimevo.data.model.AppType.VIDEO)

        val file = (ApkBuilder(context).prepareApk(app) { _, _ -> } as ApkBuilder.OutputResult).file

        java.util.zip.ZipFile(file).use { apk ->
            val entry = apk.getEntry("assets/media_content.mp4")
            assertEquals(ZipEntry.STORED, entry.method)
            assertEquals(2048L, entry.size)
        }
        assertTrue("v2-signed", com.android.apksig.ApkVerifier.Builder(file).setMinCheckedPlatformVersion(24).build().verify().isVerifiedUsingV2Scheme)
        assertEquals("video data 4-byte aligned", 0, String(file.readBytes(), Charsets.ISO_8859_1).indexOf(String(ByteArray(2048) { 5 }, Charsets.ISO_8859_1)) % 4)
    }

    @Test
    fun htmlAppPagesGetTheProjectCssAndJsInlined() = runBlocking {
        context.applicationInfo.sourceDir = template().absolutePath
        val dir = File(context.filesDir, "html_app").apply { mkdirs() }
        val page = File(dir, "index.html").apply {
            writeText("<html><head><link rel=\"stylesheet\" href=\"style.css\"></head><body>嗨<script src=\"app.js\"></script></body></html>")
        }
        val css = File(dir, "style.css").apply { writeText("body{color:red}") }
        val js = File(dir, "app.js").apply { writeText("go()") }
        val files = listOf(page to "HTML", css to "CSS", js to "JS").map { (f, type) ->
            com.brimevo.data.model.HtmlFile(f.name, f.path, com.brimevo.data.model.HtmlFileType.valueOf(type))
        }
        val app = com.brimevo.data.model.WebApp(name = "Page", appType = com.brimevo.data.model.AppType.HTML,
            htmlConfig = com.brimevo.data.model.HtmlConfig(files = files))

        val file = (ApkBuilder(context).prepareApk(app) { _, _ -> } as ApkBuilder.OutputResult).file

        java.util.zip.ZipFile(file).use { apk ->
            val html = apk.getInputStream(apk.getEntry("assets/html/index.html")).reader().readText()
            assertEquals("<html><head><style>\nbody{color:red}\n</style>\n</head><body>嗨<script>\ngo()\n</script>\n</body></html>", html)
            assertEquals(null, apk.getEntry("assets/html/style.css"))
        }
    }

    @Test
    fun galleryAppKeepsItemPositionsWhenAFileIsMissing() = runBlocking {
        context.applicationInfo.sourceDir = template().absolutePath
        val photo = File(context.filesDir, "p.jpg").apply { writeBytes(ByteArray(100)) }
        val clip = File(context.filesDir, "c.mp4").apply { writeBytes(ByteArray(200)) }
        val items = listOf(
            com.brimevo.data.model.GalleryItem(path = photo.path),
            com.brimevo.data.model.GalleryItem(path = File(context.filesDir, "gone.jpg").path),
            com.brimevo.data.model.GalleryItem(path = clip.path, type = com.brimevo.data.model.GalleryItemType.VIDEO),
        )
        val app = com.brimevo.data.model.WebApp(name = "Album", appType = com.brimevo.data.model.AppType.GALLERY,
            galleryConfig = com.brimevo.data.model.GalleryConfig(items = items))

        val file = (ApkBuilder(context).prepareApk(app) { _, _ -> } as ApkBuilder.OutputResult).file

        java.util.zip.ZipFile(file).use { apk ->
            assertEquals(100L, apk.getEntry("assets/gallery/item_0.png").size)
            assertEquals(null, apk.getEntry("assets/gallery/item_1.png"))
            assertEquals(200L, apk.getEntry("assets/gallery/item_2.mp4").size)
        }
    }

    @Test
    fun gbkPagesAreReadAsGbk() {
        val page = File(context.filesDir, "gbk.html").apply { writeBytes("<p>中文页面</p>".toByteArray(charset("GBK"))) }
        assertEquals(charset("GBK"), ApkBuilder.detectEncoding(page))
        val utf8 = File(context.filesDir, "utf8.html").apply { writeText("<p>中文页面</p>") }
        assertEquals(Charsets.UTF_8, ApkBuilder.detectEncoding(utf8))
    }

    @Test
    fun largeMediaIsEncryptedInTheAssetLayout() {
        val key = javax.crypto.KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val big = File(context.filesDir, "big.png").apply { writeBytes(ByteArray(10 * 1024 * 1024 + 1)) }
        val bytes = java.io.ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            MediaEmbedFunction(ApkBuilder(context))(zip, big.path, false, app.asset.crypto.AssetEncryptor(key), app.asset.crypto.EncryptionConfig(encryptMedia = true))
        }
        val zip = java.util.zip.ZipInputStream(bytes.toByteArray().inputStream())
        assertEquals("assets/media_content.png.enc", zip.nextEntry!!.name)
        val data = zip.readBytes()
        val name = "media_content.png"
        assertEquals(name.length, java.nio.ByteBuffer.wrap(data).int)
        assertEquals(name, String(data, 4, name.length))
        assertEquals(4 + name.length + 12 + big.length() + 16, data.size.toLong())
    }

    @Test
    fun theBuildAnalysesTheApkItMade() = runBlocking {
        context.applicationInfo.sourceDir = template().absolutePath
        val builder = ApkBuilder(context)
        val result = builder.build(com.brimevo.data.model.WebApp(name = "A", url = "https://a.example/")) { _, _ -> } as ApkBuilder.OutputResult
        assertEquals(result.file.length(), result.report!!.size)
        assertTrue(builder.buildLogger.lines.contains("PHASE APK Analysis"))
        assertTrue(builder.buildLogger.lines.any { it.startsWith("END ${result.file.length() / 1024} KB: ") })
    }

    @Test
    fun withoutATemplateTheBuildReportsAnError() = runBlocking {
        context.applicationInfo.sourceDir = File(context.cacheDir, "missing.apk").absolutePath
        val result = ApkBuilder(context).prepareApk(com.brimevo.data.model.WebApp(name = "A")) { _, _ -> }
        assertEquals(ErrorResult("Template APK not found"), result)
    }

    @Test(expected = java.util.zip.ZipException::class)
    fun aTemplateThatIsNoZipFailsTheBuild() = runBlocking<Unit> {
        val bad = File(context.cacheDir, "bad.apk").apply { writeText("not a zip") }
        val builder = ApkBuilder(context)
        builder.modifyApk(ApkConfig("A", "a.b", "1", 1, ""), bad, File(builder.builtApksDir, "x.apk"))
    }

    @Test
    fun withoutTheJdkToolsTheBuilderMakesItsKeyAndSigns() {
        val home = System.getProperty("java.home")
        val signed = File(context.cacheDir, "signed.apk")
        System.setProperty("java.home", context.cacheDir.path) // as on a device: no bin/keytool
        try { ApkBuilder(context).sign(template(), signed) } finally { System.setProperty("java.home", home) }
        JarFile(signed, true).use { assertNotNull(it.getEntry("META-INF/CERT.RSA")) }
    }
}
