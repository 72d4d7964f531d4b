package app.agent.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.Screen
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.ModuleUiType
import com.brimevo.core.extension.UrlMatchRule
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import testing.waitForScreen

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ModuleScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun waitFor(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 10, condition = condition)

    /** From the start: the more tab's extension modules entry, then the editor route (`module_editor`) for a new module. */
    private fun openNewModuleEditor() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click("更多", -1)
        Screen.click(Strings.extensionModulesTab)
        Screen.click(Strings.createFirstModule)
    }

    @Test
    fun moduleMadeInTheEditorIsListedAndInjectedWhenEnabled() {
        openNewModuleEditor()
        Screen.type(Strings.jsCodePlaceholder, "document.title = 'hi';")
        // The code snippet list: a category's snippet inserted after the typed code.
        Screen.click(Strings.codeSnippets)
        Screen.click("样式")
        Screen.click(Strings.insertCode)
        Screen.click(Strings.btnSave)
        assertEquals(Strings.pleaseEnterModuleName, ShadowToast.getTextOfLatestToast())

        Screen.type(Strings.pleaseEnterModuleName, "Title changer")
        // The first commit's info section (version and author) and category chips.
        Screen.type(Strings.author, "Ann")
        Screen.click("🎨 样式修改")
        // The run settings' rows open the first commit's dialogs: the run time options, the permission rows and the UI settings.
        Screen.click(Strings.runTime)
        Screen.click(Strings.runTimeDocStart)
        Screen.click(Strings.btnConfirm)
        Screen.click(Strings.modulePermissions)
        Screen.toggle("Cookie")
        Screen.click(Strings.btnConfirm)
        Screen.click(Strings.uiTypeConfig)
        Screen.click(ModuleUiType.SIDEBAR.name)
        Screen.click(Strings.btnConfirm)
        Screen.click(Strings.btnSave)
        waitFor { Screen.text().contains("Title changer") && Screen.text().contains("${Strings.extensionModulesTab} (1)") }

        val manager = ExtensionManager.getInstance(activity)
        assertEquals(ModuleUiType.SIDEBAR, manager.modules.value.single().uiConfig.uiType)
        assertEquals("Ann", manager.modules.value.single().author?.name)
        assertTrue(manager.modules.value.single().content.startsWith("document.title = 'hi';\nconst style = document.createElement('style');"))
        assertEquals(ModuleRunTime.DOCUMENT_START, manager.modules.value.single().runTime)
        assertEquals(com.brimevo.core.extension.ModuleCategory.STYLE_MODIFIER, manager.modules.value.single().category)
        assertEquals(listOf(com.brimevo.core.extension.ModulePermission.COOKIE), manager.modules.value.single().permissions)
        assertTrue(manager.getInjectionCode("https://example.com/", ModuleRunTime.DOCUMENT_START).contains("document.title = 'hi';"))
        // The module card's toggle (its status word beside the on/off icon).
        Screen.click("启用")
        waitFor { !manager.modules.value.single().enabled }
        assertFalse(manager.getInjectionCode("https://example.com/", ModuleRunTime.DOCUMENT_START).contains("document.title"))
    }

    @Test
    fun urlRulesAddedInTheEditorAreSavedAndLimitWhereTheModuleRuns() {
        openNewModuleEditor()
        Screen.type(Strings.pleaseEnterModuleName, "Scoped")
        Screen.type(Strings.jsCodePlaceholder, "window.scoped = 1;")
        // The first commit's URL rule editor: a regex rule, then an exclude rule; each row shows its pattern and type.
        Screen.click("${Strings.urlMatchRules} (0)")
        Screen.type(Strings.rules, "example\\.com")
        Screen.toggle(Strings.regexExpression)
        Screen.click(Strings.add)
        Screen.type(Strings.rules, "/login")
        Screen.toggle(Strings.excludeRule)
        Screen.click(Strings.add)
        assertTrue(Screen.text().contains("${Strings.regex} ${Strings.include}") && Screen.text().contains("\"${Strings.exclude}\""))
        Screen.click(Strings.close)
        Screen.click(Strings.btnSave)
        waitFor { Screen.text().contains(String.format(Strings.onlyEffectiveOnMatchingSites, 2)) }

        val manager = ExtensionManager.getInstance(activity)
        assertEquals(
            listOf(UrlMatchRule("example\\.com", isRegex = true), UrlMatchRule("/login", exclude = true)),
            manager.modules.value.single().urlMatches,
        )
        assertTrue(manager.getInjectionCode("https://example.com/", ModuleRunTime.DOCUMENT_END).contains("window.scoped"))
        assertFalse(manager.getInjectionCode("https://example.com/login", ModuleRunTime.DOCUMENT_END).contains("window.scoped"))
    }

    @Test
    fun exportedModuleFileImportsBackAsANewModule() {
        val manager = ExtensionManager.getInstance(activity)
        kotlinx.coroutines.runBlocking { manager.addModule(ExtensionModule(name = "Reader", content = "read();")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", -1)
        Screen.click(Strings.extensionModulesTab)

        // The card's menu: export, then the export dialog's downloads card.
        Screen.click(Strings.cdMore)
        Screen.click(Strings.export)
        Screen.click(Strings.exportToDownloads)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "BrimeVo/Reader.wtamod")
        waitFor { file.isFile }

        Screen.click(Strings.importModule)
        Screen.click(Strings.importFromFile)
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { manager.modules.value.size == 2 }
        val (original, imported) = manager.modules.value
        assertEquals(original.content, imported.content)
        assertTrue(original.id != imported.id)
    }

    @Test
    fun aModuleTriedOnATestPageRunsThere() {
        val manager = ExtensionManager.getInstance(activity)
        val module = ExtensionModule(name = "Greeter", content = "window.greeted = 1;", runTime = ModuleRunTime.DOCUMENT_START)
        kotlinx.coroutines.runBlocking { manager.addModule(module) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", -1)
        Screen.click(Strings.extensionModulesTab)
        Screen.click(Strings.test)
        Screen.click(Strings.testPageArticle)
        Screen.click(Strings.test, -1)

        val started = shadowOf(main).nextStartedActivity
        assertEquals(arrayListOf(module.id), started.getStringArrayListExtra("test_module_ids"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        waitFor { page.webView != null }
        val webView = page.webView!!
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith("data:text/html"))
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("window.greeted = 1;"))
    }
}
