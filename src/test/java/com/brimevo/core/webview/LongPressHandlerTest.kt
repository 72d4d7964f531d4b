package com.brimevo.core.webview

import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LongPressHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val handler = LongPressHandler(context, CoroutineScope(Dispatchers.Unconfined))

    private fun webView(type: Int, extra: String?) = WebView(context).also { shadowOf(it).setHitTestResult(ShadowWebView.createHitTestResult(type, extra)) }

    private fun press(type: Int, extra: String?, scriptValue: String?): LongPressHandler.LongPressResult? {
        val webView = webView(type, extra)
        var result: LongPressHandler.LongPressResult? = null
        handler.handleLongPress(webView, 10f, 20f) { result = it }
        if (scriptValue != null) shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(scriptValue)
        return result
    }

    @Test
    fun pressedElementPicksTheMenu() {
        assertEquals(LongPressHandler.LongPressResult.Link("https://a.example/doc", "Docs"),
            press(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://a.example/doc", "\"Docs\""))
        assertEquals(LongPressHandler.LongPressResult.ImageLink("https://a.example/i.png", "https://a.example/page"),
            press(WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE, "https://a.example/i.png", "\"https://a.example/page\""))
        assertEquals(LongPressHandler.LongPressResult.Image("https://a.example/i.png"),
            press(WebView.HitTestResult.IMAGE_TYPE, "https://a.example/i.png", null))
        assertEquals(LongPressHandler.LongPressResult.Video("https://a.example/v.mp4"),
            press(WebView.HitTestResult.UNKNOWN_TYPE, null, "\"https://a.example/v.mp4\""))
    }

    @Test
    fun pressOnPlainTextShowsNoMenu() {
        assertEquals(null, press(WebView.HitTestResult.UNKNOWN_TYPE, null, "\"\""))
        assertEquals(null, press(WebView.HitTestResult.UNKNOWN_TYPE, null, "null"))
        assertFalse(handler.handleLongPress(webView(WebView.HitTestResult.UNKNOWN_TYPE, null), 10f, 20f) { })
    }

    @Test
    fun copiedLinkIsOnTheClipboard() {
        handler.copyToClipboard("https://a.example/doc")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://a.example/doc", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun save(url: String): List<Pair<Boolean, String>> {
        val messages = mutableListOf<Pair<Boolean, String>>()
        val done = CountDownLatch(1)
        handler.saveImage(url) { ok, message -> synchronized(messages) { messages += ok to message; if (messages.size == 2) done.countDown() } }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return messages
    }

    @Test
    fun savedImageIsWrittenToPictures() {
        val dir = File(context.filesDir, "site")
        dir.mkdirs()
        File(dir, "cat.png").writeBytes(byteArrayOf(1, 2, 3))
        val server = LocalHttpServer(context)
        try {
            val base = server.start(dir)
            val messages = save("$base/cat.png")
            assertTrue(messages[1].first)
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cat.png")
            assertEquals(listOf<Byte>(1, 2, 3), saved.readBytes().toList())

            val failed = save("$base/none.png")
            assertFalse(failed[1].first)
            assertTrue(failed[1].second.contains("404"))
        } finally {
            server.stop()
        }
    }
}
