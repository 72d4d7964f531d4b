package app.views

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.Screen
import androidx.datastore.preferences.core.edit
import app.ai.agent.AiCodingMessage
import app.ai.agent.CodeBlock
import app.ai.agent.CodingType
import app.ai.agent.MessageRole2
import app.ai.agent.ProjectStorage
import app.ai.agent.ToolType
import app.ai.agent.aiCodingDataStore
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import com.brimevo.ui.codepreview.HtmlPreviewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import testing.forgetFileProviderRoots
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiCodeJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val storage = ProjectStorage(context)

    @Before
    fun clear() = runBlocking { context.aiCodingDataStore.edit { it.clear() }; Unit }

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 500, pauseMs = 10, condition = condition)

    /** From the start: the more tab's AI HTML coding row (the route table's ActionScreen). */
    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        Screen.click("更多", 1)
        Screen.click("AI HTML 编程")
    }

    /** A stored HTML session of [title], opened from the session drawer. */
    private fun openStoredSession(title: String) =
        runBlocking { storage.createSession(CodingType.HTML).also { storage.saveSession(it.copy(title = title)) } }.also {
            open()
            Screen.click(Strings.sessionList)
            waitFor { Screen.text().contains("Text \"$title\"") }
            Screen.click(title)
            waitFor { !Screen.text().contains(Strings.newConversation) && Screen.text().contains("Text \"$title\"") }
        }

    @Test
    fun codeLibraryItemIsExportedToTheProjectLibrary() {
        val session = runBlocking {
            val created = storage.createSession(CodingType.HTML).copy(title = "时钟")
            storage.saveSession(created)
            storage.saveCodeBlocks(
                created.id, "m1", "一个时钟页面",
                listOf(CodeBlock("html", "index.html", "<html><body>Clock</body></html>"), CodeBlock("css", null, "body { color: blue; }")),
                ""
            )
            created
        }
        open()
        // The session drawer opens the session; the code library panel lists its code.
        Screen.click(Strings.sessionList)
        waitFor { Screen.text().contains("时钟") }
        Screen.click("时钟")
        Screen.click("代码库")
        waitFor { Screen.text().contains("代码库: 一个时钟页面") }

        // The row's export launches kind 1 of the code item job (the route table's kind 25).
        Screen.click(Strings.exportToProjectLibrary)
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(Strings.exportedToProjectLibrary, ShadowToast.getTextOfLatestToast())
        val item = runBlocking { storage.loadCodeLibrary(context.aiCodingDataStore.data.first()) }.single()
        assertEquals(session.id, item.sessionId)
        val dir = File(storage.getProjectsDir(), item.id)
        assertEquals("<html><body>Clock</body></html>", File(dir, "index.html").readText())
        assertEquals("body { color: blue; }", File(dir, "style.css").readText())
        assertEquals("<html><body>Clock</body></html>", File(dir, "preview.html").readText())
        assertEquals(true, File(dir, "project.json").readText().contains("一个时钟页面"))
    }

    @Test
    fun htmlCodeBlockOfAReplyOpensInThePreview() {
        val page = "<html>\n<body>Timer</body></html>"
        runBlocking {
            val created = storage.createSession(CodingType.HTML)
            storage.saveSession(created.copy(title = "计时器"))
            val blocks = listOf(CodeBlock("css", null, "body { color: red; }"), CodeBlock("html", "timer.html", page))
            storage.addMessage(created.id, AiCodingMessage(role = MessageRole2.ASSISTANT, content = "好的", codeBlocks = blocks))
        }
        val activity = open()
        Screen.click(Strings.sessionList)
        waitFor { Screen.text().contains("计时器") }
        Screen.click("计时器")
        waitFor { Screen.text().contains("1 / 2") }

        // The reply's code viewer (FileTabsLambda): the css page first; the timer.html tab turns to its page, whose run previews it.
        Screen.click("timer.html")
        waitFor { Screen.text().contains("2 / 2") }
        Screen.click(Strings.cdPreview)
        var started: android.content.Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }

        assertEquals(HtmlPreviewActivity::class.java.name, started!!.component!!.className)
        assertEquals("timer.html", started!!.getStringExtra("extra_title"))
        assertEquals(page, File(started!!.getStringExtra("extra_file_path")!!).readText())

        // The preview's 查看源代码 lists the file by lines; the dialog's copy takes it all, its close shuts it.
        forgetFileProviderRoots()
        val preview = Robolectric.buildActivity(HtmlPreviewActivity::class.java, started).setup().get()
        Screen.click("查看源代码")
        assertTrue(Screen.text(), Screen.text().contains("Text \"<html>\"\n") && Screen.text().contains("Text \"<body>Timer</body></html>\""))
        fun nodes(node: LayoutNode): List<LayoutNode> = listOf(node) + node.children.flatMap(::nodes)
        val (copy, close) = nodes(nodes(Screen.root()).first { it.kind == "Dialog" }).filter { it.kind == "Button" }
        copy.clickHandler!!()
        assertEquals(page, (preview.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        close.clickHandler!!()
        Screen.settle()
        assertFalse(Screen.text().contains("Dialog"))
        // 在浏览器中打开 hands the file, shared through the FileProvider, to a browser chooser.
        Screen.click("在浏览器中打开")
        val view = shadowOf(preview).nextStartedActivity.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("content://com.brimevo.fileprovider/cache/html_preview/" + File(started!!.getStringExtra("extra_file_path")!!).name, view.dataString)
        assertEquals("text/html", view.type)
    }

    @Test
    fun pickedSessionIsLoadedFromStorage() {
        runBlocking {
            val created = storage.createSession(CodingType.HTML)
            storage.addMessage(created.id, AiCodingMessage(role = MessageRole2.USER, content = "做一个计算器"))!!
        }
        open()

        // The session drawer's row loads the session through the route table's kind 26 and shows its messages.
        Screen.click(Strings.sessionList)
        waitFor { Screen.text().contains("Text \"做一个计算器\"") }
        Screen.click("做一个计算器")
        waitFor { Screen.text().contains("我: 做一个计算器") }
    }

    @Test
    fun ruleTypedIntoTheRulesCardIsStoredInTheSession() {
        val session = openStoredSession("规则")

        // The model cards' rules card (the first commit's RulesCardContent): its add is ActionLambda2 case 0.
        Screen.click(Strings.selectModel)
        Screen.type(Strings.ruleInputHint, "只用原生 JavaScript")
        Screen.click(Strings.addNewRule)
        waitFor { runBlocking { storage.getSession(session.id) }!!.config.rules == listOf("只用原生 JavaScript") }
    }

    @Test
    fun toolSwitchedOnInTheToolboxIsStoredInTheSession() {
        val session = openStoredSession("工具")

        // The session config's toolbox card (the first commit's EnhancedCardContent 1): a row's switch is ToolToggleLambda.
        Screen.click(Strings.selectModel)
        Screen.toggle(Strings.toolCheckSyntax)
        waitFor { runBlocking { storage.getSession(session.id) }!!.config.enabledTools == setOf(ToolType.WRITE_HTML, ToolType.CHECK_SYNTAX) }
    }

    @Test
    fun sessionDeletedInTheDrawerIsRemovedFromStorage() {
        val session = runBlocking { storage.createSession(CodingType.HTML).also { storage.saveSession(it.copy(title = "旧会话")) } }
        open()

        // The drawer's row (the first commit's ItemContentLambda 4): its delete icon is ItemActionHandler2's session-id kind.
        Screen.click(Strings.sessionList)
        waitFor { Screen.text().contains("Text \"旧会话\"") }
        Screen.click(Strings.delete)
        waitFor { !Screen.text().contains("Text \"旧会话\"") }
        assertEquals(null, runBlocking { storage.getSession(session.id) })
    }

    @Test
    fun versionHistoryListsTheRepliesNewestFirstAndAPickClosesIt() {
        runBlocking {
            val created = storage.createSession(CodingType.HTML)
            storage.saveSession(created.copy(title = "版本"))
            storage.addMessage(created.id, AiCodingMessage(role = MessageRole2.ASSISTANT, content = "第一版"))
            storage.addMessage(created.id, AiCodingMessage(role = MessageRole2.ASSISTANT, content = "第二版"))
        }
        open()
        Screen.click(Strings.sessionList)
        waitFor { Screen.text().contains("Text \"版本\"") }
        Screen.click("版本")
        waitFor { Screen.text().contains("AI: 第二版") }

        // The sheet's rows are the first commit's version list (CaptureLambda kind 7): newest first, the latest marked.
        Screen.click(Strings.versionHistory)
        waitFor { Screen.text().contains("Text \"✓\"") }
        val rows = Screen.text().lines().map { it.trim() }
        val second = rows.indexOf("Text \"第二版\"")
        assertEquals("Text \"✓\"", rows[second - 1])
        assertEquals(true, second < rows.indexOf("Text \"第一版\""))
        Screen.click("第一版")
        waitFor { !Screen.text().contains("Text \"✓\"") }
    }
}
