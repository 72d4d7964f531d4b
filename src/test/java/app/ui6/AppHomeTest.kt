package app.ui6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.Screen
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppType
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab from the start (MainActivity): its list, menus and dialogs, and the editor routes it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppHomeTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)

    init {
        settle { true }
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Screen.settle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun apps(): List<WebApp> = runBlocking { repository.getAllWebApps().first() }

    /** The node and every node under it. */
    private fun all(node: LayoutNode): List<LayoutNode> = listOf(node) + node.children.flatMap(::all)

    private fun type(field: String, text: String) {
        Screen.type(field, text)
        settle { true }
    }

    /** Clicks the button showing [text] inside the open dialog (the list behind it may show the same text). */
    private fun clickInDialog(text: String) {
        fun find(node: LayoutNode, inDialog: Boolean): LayoutNode? {
            val dialog = inDialog || node.kind == "Dialog"
            fun shows(n: LayoutNode): Boolean = n.text == text || n.children.any(::shows)
            if (dialog && node.clickHandler != null && shows(node)) return node
            return node.children.firstNotNullOfOrNull { find(it, dialog) }
        }
        find(Screen.root(), false)!!.clickHandler!!.invoke()
        settle { true }
    }

    private fun answerPicker(uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun urlAnalysisFillsTheNewAppsName() {
        okhttp3.mockwebserver.MockWebServer().use { server ->
            server.enqueue(okhttp3.mockwebserver.MockResponse().setBody("<title>Page</title><link rel=\"manifest\" href=\"/m.json\">"))
            server.enqueue(okhttp3.mockwebserver.MockResponse().setBody("{\"short_name\":\"Shop\"}"))
            Screen.click("创建应用", -1)
            Screen.click(Strings.appTypeWeb, -1)
            type(Strings.labelUrl, server.url("/").toString())
            Screen.click(Strings.projectAnalyzeUrl)
            settle { Screen.text().contains("Text \"${Strings.pwaApplyResult}\"") }
            Screen.click(Strings.pwaApplyResult)
            settle { Screen.text().contains("value=\"Shop\"") }
            // The save refuses a plain-http address: the app gets its https one.
            type(Strings.labelUrl, "https://shop.example")
            Screen.click(Strings.save)
            settle { apps().isNotEmpty() }
            assertEquals(listOf("Shop"), apps().map { it.name })
        }
    }

    @Test
    fun createdAppShowsInTheListThenIsEditedAndDeleted() {
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeWeb, -1)
        type(Strings.labelAppName, "Docs")
        type(Strings.labelUrl, "https://docs.example")
        Screen.click(Strings.save)
        settle { Screen.text().contains("Text \"Docs\"") }
        assertTrue(Screen.text().contains("Text \"https://docs.example\""))

        Screen.click("更多", 1)
        Screen.click(Strings.editApp)
        settle { Screen.text().contains("value=\"Docs\"") }
        type(Strings.labelAppName, "Docs 2")
        Screen.click(Strings.save)
        settle { Screen.text().contains("Text \"Docs 2\"") }
        assertEquals(listOf("Docs 2"), apps().map { it.name })

        Screen.click("更多", 1)
        Screen.click(Strings.delete)
        assertTrue(Screen.text().contains("确定删除应用「Docs 2」吗？"))
        Screen.click(Strings.confirm)
        settle { apps().isEmpty() }
        settle { Screen.text().contains(Strings.emptyStateHint) }
        assertEquals(emptyList<WebApp>(), apps())
        assertTrue(Screen.text().contains(Strings.emptyStateHint))
    }

    @Test
    fun categoryIsCreatedAndFiltersTheList() {
        runBlocking {
            repository.createWebApp(WebApp(name = "Docs", url = "https://docs.example"))
            repository.createWebApp(WebApp(name = "News", url = "https://news.example"))
        }
        settle { Screen.text().contains("\"News\"") }
        Screen.click(Strings.addCategory)
        type(Strings.categoryName, "Work")
        Screen.click("💼")
        Screen.click(Strings.confirm)
        settle { Screen.text().contains("Text \"Work\"") }

        Screen.click("更多", 1)
        Screen.click(Strings.moveToCategory)
        clickInDialog("Work")
        settle { apps().any { it.categoryId != null } }
        Screen.click("Work")
        settle { Screen.text().split("Text \"Docs\"", "Text \"News\"").size == 2 }

        val work = runBlocking { KoinJavaComponent.get<AppCategoryRepository>(AppCategoryRepository::class.java).getAllCategories().first() }.single { it.name == "Work" }
        assertEquals("💼", work.icon)
        // Its chip shows its icon on its colour (the dialog's first).
        val icon = all(Screen.root()).single { it.text == "💼" }
        assertEquals(listOf(RecordedModifier("background", listOf(Color(0xFF2196F3), CircleShape))), icon.modifier.elements)
        val workId = work.id
        val moved = apps().single { it.categoryId != null }
        assertEquals(workId, moved.categoryId)
        val other = apps().single { it.categoryId == null }.name
        assertTrue(Screen.text().contains("Text \"${moved.name}\""))
        assertFalse(Screen.text().contains("Text \"$other\""))

        // 未分类 shows only the app left without a category; 全部 shows both again.
        Screen.click(Strings.uncategorized)
        settle { Screen.text().contains("Text \"$other\"") }
        assertFalse(Screen.text().contains("Text \"${moved.name}\""))
        Screen.click(Strings.allCategories)
        settle { Screen.text().contains("Text \"${moved.name}\"") }
        assertTrue(Screen.text().contains("Text \"${moved.name}\"") && Screen.text().contains("Text \"$other\""))
    }

    @Test
    fun searchNarrowsTheList() {
        runBlocking {
            repository.createWebApp(WebApp(name = "Docs", url = "https://docs.example"))
            repository.createWebApp(WebApp(name = "News", url = "https://news.example"))
        }
        settle { Screen.text().contains("\"News\"") }
        Screen.click(Strings.search)
        type(Strings.search, "news")
        settle { !Screen.text().contains("\"Docs\"") }
        assertTrue(Screen.text().contains("Text \"News\""))
        assertFalse(Screen.text().contains("Text \"Docs\""))
        // Closing the search clears it: the whole list shows again.
        Screen.click(Strings.search)
        settle { Screen.text().contains("\"Docs\"") }
        assertTrue(Screen.text().contains("Text \"Docs\""))
    }

    @Test
    fun batchImportAddsEveryPastedSite() {
        Screen.click(Strings.more)
        Screen.click(Strings.batchImportBtn)
        type(Strings.batchImportFromBookmarks, "Docs, https://docs.example\nnews.example")
        assertTrue(Screen.text().contains("https://news.example"))
        Screen.click(Strings.confirm)
        settle { apps().size == 2 }
        assertEquals(setOf("Docs" to "https://docs.example", "news.example" to "https://news.example"), apps().map { it.name to it.url }.toSet())
        settle { Screen.text().contains(Strings.batchImportSuccess.replace("%d", "2")) }
        assertTrue(Screen.text().contains(Strings.batchImportSuccess.replace("%d", "2")))
    }

    @Test
    fun batchImportReadsABookmarksFile() {
        val file = File(activity.cacheDir, "bookmarks.html").apply {
            writeText("<DL><DT><A HREF=\"https://docs.example/\">Docs</A><DT><A HREF=\"ftp://old.example/\">Old</A></DL>")
        }
        Screen.click(Strings.more)
        Screen.click(Strings.batchImportBtn)
        Screen.click(Strings.importFromFile)
        settle { true }
        Screen.click(Strings.importFromFile, -1)
        answerPicker(Uri.fromFile(file))
        settle { Screen.text().contains("https://docs.example/") }
        Screen.click(Strings.confirm)
        settle { apps().isNotEmpty() }
        assertEquals(listOf("Docs" to "https://docs.example/"), apps().map { it.name to it.url })
    }

    @Test
    fun exportedBackupIsImportedIntoAnEmptyList() {
        val categories = KoinJavaComponent.get<AppCategoryRepository>(AppCategoryRepository::class.java)
        runBlocking {
            val work = categories.createCategory(AppCategory(name = "Work"))
            repository.createWebApp(WebApp(name = "Docs", url = "https://docs.example", categoryId = work))
        }
        settle { Screen.text().contains("\"Docs\"") }
        val file = File(activity.cacheDir, "backup.zip")
        Screen.click(Strings.more)
        Screen.click(Strings.exportBackup)
        answerPicker(Uri.fromFile(file))
        settle { file.length() > 0 }

        runBlocking {
            apps().forEach { repository.deleteWebApp(it) }
            categories.getAllCategories().first().forEach { categories.deleteCategory(it) }
        }
        settle { apps().isEmpty() }
        Screen.click(Strings.more)
        Screen.click(Strings.importBackup)
        answerPicker(Uri.fromFile(file))
        settle { apps().isNotEmpty() }

        val restored = runBlocking { categories.getAllCategories().first() }.single()
        assertEquals("Work", restored.name)
        assertEquals(listOf(Triple("Docs", "https://docs.example", restored.id)), apps().map { Triple(it.name, it.url, it.categoryId) })
    }

    @Test
    fun editedCategoryKeepsItsIdAndGetsTheNewName() {
        val categories = KoinJavaComponent.get<AppCategoryRepository>(AppCategoryRepository::class.java)
        val work = runBlocking { categories.createCategory(AppCategory(name = "Work")) }
        settle { Screen.text().contains("Text \"Work\"") }
        Screen.longClick("Work")
        settle { Screen.text().contains(Strings.editCategory) }
        Screen.click(Strings.editCategory)
        type(Strings.categoryName, "Home")
        Screen.click(Strings.confirm)
        settle { runBlocking { categories.getAllCategories().first() }.single().name == "Home" }

        assertEquals(listOf(work to "Home"), runBlocking { categories.getAllCategories().first() }.map { it.id to it.name })
    }

    @Test
    fun deletedCategoryLeavesItsAppsUncategorizedAndTheFilterOnAll() {
        val categories = KoinJavaComponent.get<AppCategoryRepository>(AppCategoryRepository::class.java)
        runBlocking {
            val work = categories.createCategory(AppCategory(name = "Work"))
            repository.createWebApp(WebApp(name = "Docs", url = "https://docs.example", categoryId = work))
        }
        settle { Screen.text().contains("Text \"Work\"") }
        Screen.longClick("Work")
        settle { Screen.text().contains(Strings.deleteCategory) }
        Screen.click(Strings.deleteCategory)
        settle { apps().single().categoryId == null && !Screen.text().contains("Text \"Work\"") }

        assertEquals(listOf<Long?>(null), apps().map { it.categoryId })
        assertEquals(emptyList<AppCategory>(), runBlocking { categories.getAllCategories().first() })
        // The filter is back on all: the app, now uncategorized, shows.
        settle { Screen.text().contains("Text \"Docs\"") }
        assertTrue(Screen.text().contains("Text \"Docs\""))
    }

    @Test
    fun fileThatIsNoBackupAddsNothing() {
        val file = File(activity.cacheDir, "notes.zip").apply { writeText("not a zip") }
        Screen.click(Strings.more)
        Screen.click(Strings.importBackup)
        answerPicker(Uri.fromFile(file))
        settle { Screen.text().contains("Snackbar") }

        assertTrue(Screen.text().contains("Snackbar \"${Strings.msgImportFailed}\""))
        assertEquals(emptyList<WebApp>(), apps())
    }

    @Test
    fun editedMediaAppGetsTheNewFileAndType() {
        val id = runBlocking { repository.createWebApp(WebApp(name = "Clip", url = "/old.png", appType = AppType.IMAGE, mediaConfig = MediaConfig(mediaPath = "/old.png"))) }
        settle { Screen.text().contains("Text \"Clip\"") }
        Screen.click("更多", 1)
        Screen.click(Strings.editApp)
        settle { Screen.text().contains("value=\"Clip\"") }
        Screen.click(Strings.video)
        Screen.click(Strings.selectVideo)
        answerPicker(Uri.fromFile(File(activity.cacheDir, "clip.mp4").apply { writeText("clip") }))
        settle { Screen.text().contains("clip.mp4") }
        Screen.click(Strings.save)
        settle { apps().single().appType == AppType.VIDEO }

        val app = apps().single()
        assertEquals(Triple(id, "Clip", AppType.VIDEO), Triple(app.id, app.name, app.appType))
        assertEquals("clip", File(app.mediaConfig!!.mediaPath).readText())
        assertEquals(app.url, app.mediaConfig!!.mediaPath)
    }

    @Test
    fun wordPressAppIsEditedThroughTheGenericEditRoute() {
        val id = runBlocking { repository.createWebApp(WebApp(name = "Blog", url = "", appType = AppType.WORDPRESS)) }
        settle { Screen.text().contains("Text \"Blog\"") }
        Screen.click("更多", 1)
        Screen.click(Strings.editApp)
        settle { Screen.text().contains("value=\"Blog\"") }
        type(Strings.labelAppName, "Blog 2")
        Screen.click(Strings.save)
        settle { apps().single().name == "Blog 2" }

        assertEquals(listOf(Triple(id, "Blog 2", AppType.WORDPRESS)), apps().map { Triple(it.id, it.name, it.appType) })
    }

    @Test
    fun aRefusedSaveShowsItsMessageBelowTheTopBar() {
        // The web form's and the media form's refusals: the message takes the Scaffold's inner padding.
        fun padded(message: String) = all(Screen.root()).single { it.kind == "Text" && it.text == message }
            .modifier.elements.any { it is RecordedModifier && it.args.singleOrNull() is PaddingValues }
        Screen.click("创建应用", -1)
        Screen.click(Strings.appTypeWeb, -1)
        Screen.click(Strings.save)
        settle { Screen.text().contains("Text \"${Strings.pleaseEnterAppName}\"") }
        assertTrue(Screen.text(), padded(Strings.pleaseEnterAppName))
        Screen.back()
        Screen.click("创建应用", -1)
        Screen.click(Strings.createMediaApp, -1)
        Screen.click(Strings.save)
        settle { Screen.text().contains("Text \"${Strings.pleaseAddMediaFile}\"") }
        assertTrue(Screen.text(), padded(Strings.pleaseAddMediaFile))
    }

    @Test
    fun statsShowTheRecordedLaunches() {
        val id = runBlocking { repository.createWebApp(WebApp(name = "Docs", url = "https://docs.example")) }
        repeat(3) { KoinJavaComponent.get<AppStatsRepository>(AppStatsRepository::class.java).recordLaunch(id) }
        Screen.click(Strings.more)
        Screen.click(Strings.menuStats)
        settle { Screen.text().contains("Text \"3 ${Strings.statsLaunches}\"") }

        assertTrue(Screen.text(), Regex("Text \"3\"\\s+Text \"${Strings.statsTotalLaunches}\"").containsMatchIn(Screen.text()))
        assertTrue(Screen.text().contains("Text \"#1\""))
        assertTrue(Screen.text().contains("Text \"3 ${Strings.statsLaunches}\""))
        // Its content keeps below the top bar: the column takes the Scaffold's inner padding.
        val content = all(Screen.root()).single { it.kind == "Scaffold" }.children.single { it.kind == "Column" }
        assertTrue(content.modifier.elements.any { it is RecordedModifier && it.args.singleOrNull() is PaddingValues })
    }
}
