package app.ui.screen

import android.webkit.ConsoleMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebConsoleClientTest {
    @Test
    fun pageConsoleMessagesBecomeLogEntries() {
        val entries = mutableListOf<ConsoleLogEntry>()
        val client = WebConsoleClient({}, { entries += it })
        client.onConsoleMessage(ConsoleMessage("boom", "app.js", 3, ConsoleMessage.MessageLevel.ERROR))
        client.onConsoleMessage(ConsoleMessage("hint", null, 1, ConsoleMessage.MessageLevel.TIP))
        assertEquals(listOf(ConsoleLevel.ERROR to "app.js:3", ConsoleLevel.INFO to "unknown:1"),
            entries.map { it.level to "${it.source}:${it.lineNumber}" })
    }
}
