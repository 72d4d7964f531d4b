package com.brimevo.core.extension

import android.content.Context
import android.net.Uri
import com.brimevo.core.extension.DeclarativeNetRequestEngine.ActionType
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChromeExtensionRequestsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun installedExtensionRulesFilterRequestsAndItsFilesAreServed() = runBlocking {
        val manifest = """{"manifest_version":3,"name":"Blocker","version":"1",
            "content_scripts":[{"matches":["<all_urls>"],"css":["page.css"]}],
            "declarative_net_request":{"rule_resources":[{"id":"r","enabled":true,"path":"rules.json"}]}}"""
        val rules = """[
            {"id":1,"priority":1,"action":{"type":"block"},"condition":{"urlFilter":"||ads.example.com^","resourceTypes":["script"]}},
            {"id":2,"priority":1,"action":{"type":"redirect","redirect":{"url":"https://example.com/blank.png"}},"condition":{"urlFilter":"/banner/*.png"}},
            {"id":3,"priority":2,"action":{"type":"allow"},"condition":{"urlFilter":"||ads.example.com/ok.js"}}]"""
        val zip = File(context.cacheDir, "blocker.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            listOf("manifest.json" to manifest, "rules.json" to rules, "page.css" to "body{}").forEach { (n, t) ->
                out.putNextEntry(ZipEntry(n)); out.write(t.toByteArray())
            }
        }
        val result = ExtensionFileManager(context).importChromeExtension(Uri.fromFile(zip)) as ExtensionFileManager.ImportResult.ChromeExtension

        val engine = DeclarativeNetRequestEngine
        assertEquals(ActionType.BLOCK, engine.evaluate("https://ads.example.com/a.js", "SCRIPT", "news.org", "GET")!!.action)
        assertNull(engine.evaluate("https://ads.example.com/a.png", "image", "news.org", "GET"))
        assertEquals(ActionType.ALLOW, engine.evaluate("https://ads.example.com/ok.js", "script", "news.org", "GET")!!.action)
        assertEquals("https://example.com/blank.png", engine.evaluate("https://cdn.org/banner/x.png", "image", "news.org", "GET")!!.redirectUrl)

        val css = ExtensionResourceInterceptor.intercept(context, "chrome-extension://${result.extractedDir.name}/page.css")
        assertEquals("text/css", css.mimeType)
        assertEquals("body{}", css.data.bufferedReader().readText())
        assertEquals(404, ExtensionResourceInterceptor.intercept(context, "chrome-extension://${result.extractedDir.name}/../x").statusCode)
    }

    @Test
    fun aRuleThatCannotBeParsedLeavesTheOtherRules() {
        val dir = File(context.cacheDir, "partly-broken").apply { mkdirs() }
        File(dir, "manifest.json").writeText("""{"declarative_net_request":{"rule_resources":[{"id":"r","path":"rules.json"}]}}""")
        File(dir, "rules.json").writeText("""[
            {"id":1,"action":{"type":"block"},"condition":{"regexFilter":"(unclosed"}},
            {"id":2,"priority":"high","action":{"type":"block"},"condition":{"urlFilter":"||x.example"}},
            {"id":3,"action":{"type":"block"},"condition":{"urlFilter":"||tracker.example^"}}]""")
        DeclarativeNetRequestEngine.loadExtension("partly-broken", dir)

        assertEquals(ActionType.BLOCK, DeclarativeNetRequestEngine.evaluate("https://tracker.example/t.js", "script", "news.org", "GET")!!.action)
    }
}
