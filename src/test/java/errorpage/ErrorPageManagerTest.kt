package errorpage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ErrorPageManagerTest {
    @Test
    fun builtInPageShowsEscapedReasonAndRetries() {
        val page = ErrorPageManager(ErrorPageConfig(autoRetrySeconds = 5)).renderPage("net::ERR <timeout>", "https://a.example/?q=1&r=2")!!
        assertTrue(page.contains("net::ERR &lt;timeout&gt;"))
        assertTrue(page.contains("https://a.example/?q=1&amp;r=2"))
        assertTrue(page.contains("重新加载"))
        assertTrue(page.contains("var n=5;"))
    }

    @Test
    fun customPageIsFilledAndDefaultLeavesTheWebViewPage() {
        val custom = ErrorPageManager(ErrorPageConfig(mode = ErrorPageKind.CUSTOM_HTML, customHtml = "<p>{{error}} @ {{url}}</p>"))
        assertEquals("<p>offline @ https://a.example/</p>", custom.renderPage("offline", "https://a.example/"))
        assertNull(ErrorPageManager(ErrorPageConfig(mode = ErrorPageKind.DEFAULT)).renderPage("offline", "https://a.example/"))
    }
}
