package com.brimevo.core.extension

import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import androidx.compose.runtime.mutableStateOf
import app.ui6.ExtensionInstallLauncher
import app.ui6.ModuleImportJob
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExtensionParsersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun zip(vararg files: Pair<String, String>): Uri {
        val file = File(context.cacheDir, "ext.zip")
        ZipOutputStream(file.outputStream()).use { out ->
            files.forEach { (name, text) -> out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()) }
        }
        return Uri.fromFile(file)
    }

    @Test
    fun chromeExtensionContentScriptBecomesAModule() = runBlocking {
        val manifest = """{"manifest_version":3,"name":"Hider","version":"2.1","permissions":["storage"],
            "content_scripts":[{"matches":["https://*.example.com/*"],"js":["hide.js"],"css":["hide.css"],"run_at":"document_start"}]}"""
        val result = ExtensionFileManager(context).importChromeExtension(
            zip("manifest.json" to manifest, "hide.js" to "hideAds();", "hide.css" to ".ad{display:none}")
        ) as ExtensionFileManager.ImportResult.ChromeExtension

        assertEquals("Hider", result.parseResult.extensionName)
        val dialog = mutableStateOf<Any?>(result.parseResult)
        val manager = ExtensionManager(context)
        coroutineScope { ExtensionInstallLauncher(this, result.parseResult, context, manager, dialog, mutableStateOf(null))() }

        assertNull(dialog.value)
        assertEquals("${Strings.msgImportSuccess}: Hider (1 ${Strings.contentScripts})", ShadowToast.getTextOfLatestToast())
        val module = manager.modules.value.single()
        assertEquals("hideAds();", module.content)
        assertEquals(ModuleRunTime.DOCUMENT_START, module.runTime)
        assertTrue(module.matchesUrl("https://shop.example.com/a"))
        assertTrue(!module.matchesUrl("https://example.org/"))
    }

    @Test
    fun badManifestIsAnImportError() = runBlocking {
        val result = ExtensionFileManager(context).importChromeExtension(zip("manifest.json" to "{ name: "))
        assertTrue((result as ExtensionFileManager.ImportResult.Error).message.contains("not valid JSON"))
    }

    @Test
    fun userScriptRequireIsDownloadedAndInjectedBeforeItsCode() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("window.lib = 1;"))
        server.start()
        val script = """
            // ==UserScript==
            // @name   Greeter
            // @match  https://example.com/*
            // @require ${server.url("/lib.js")}
            // @run-at document-idle
            // ==/UserScript==
            greet();
        """.trimIndent()
        val manager = ExtensionManager(context)
        val loading = mutableStateOf<Boolean?>(true)
        coroutineScope {
            ModuleImportJob(manager, UserScriptParser.parse(script).getOrThrow(), context, this, loading, null).invoke(this)
        }
        server.shutdown()
        assertNull(loading.value)

        val code = manager.getInjectionCode("https://example.com/home", ModuleRunTime.DOCUMENT_IDLE)
        assertTrue(code.indexOf("window.lib = 1;") in 0 until code.indexOf("greet();"))
    }

    @Test
    fun scriptWithoutMetadataIsRejected() {
        assertTrue(UserScriptParser.parse("alert(1);").isFailure)
    }
}
