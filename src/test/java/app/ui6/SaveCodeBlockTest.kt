package app.ui6

import android.content.Context
import android.os.Environment
import app.ai.agent.CodeBlock
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveCodeBlockTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Test
    fun codeBlockIsSavedToDownloadsAndAClashGetsATimestamp() = runBlocking {
        downloads.mkdirs()
        saveCodeBlockToDownloads(CodeBlock("css", " ", "body {}"), context)
        saveCodeBlockToDownloads(CodeBlock("css", null, "p {}"), context)

        assertEquals("body {}", File(downloads, "code.css").readText())
        val second = downloads.listFiles()!!.single { it.name.matches(Regex("code_\\d+\\.css")) }
        assertEquals("p {}", second.readText())
        assertEquals(Strings.savedToPath.replace("%s", second.absolutePath), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nameOutsideDownloadsIsRefused() = runBlocking {
        saveCodeBlockToDownloads(CodeBlock("html", "../evil.html", "<p>"), context)

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(Strings.downloadFailed + ": Invalid file name"))
        assertTrue(!File(downloads.parentFile, "evil.html").exists())
    }
}
