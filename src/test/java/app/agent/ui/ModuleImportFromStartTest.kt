package app.agent.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** Extension modules reached from the start (more tab): a user script file and a share code become modules. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ModuleImportFromStartTest {
    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 10, condition = condition)

    @Test
    fun userScriptAndShareCodeImportedFromTheStartAreModules() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val script = File(activity.cacheDir, "hello.user.js").apply {
            writeText("// ==UserScript==\n// @name Hello\n// @match https://example.com/*\n// ==/UserScript==\nconsole.log('hello');\n")
        }
        Screen.click("更多", -1)
        Screen.click(Strings.extensionModule)
        // The top bar's import opens the import dialog; its user-script card opens the picker.
        Screen.click(Strings.importModule)
        Screen.click(Strings.importUserScript)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(script)))
        until { Screen.text().contains(Strings.installUserScript) }
        Screen.click(Strings.install)
        // A user script is listed on the user-scripts page.
        until { Screen.text().contains("${Strings.userScriptsTab} (1)") }
        Screen.click("${Strings.userScriptsTab} (1)")
        until { Screen.text().contains("Text \"Hello\"") }

        val code = ExtensionModule(name = "Shared one", content = "shared();").toShareCode()
        Screen.click(Strings.importShareCode)
        Screen.type(Strings.shareCode, code)
        Screen.click(Strings.btnImport)
        until { Screen.text().contains("${Strings.extensionModulesTab} (1)") }
        Screen.click("${Strings.extensionModulesTab} (1)")
        until { Screen.text().contains("Shared one") }
        val modules = ExtensionManager.getInstance(activity).modules.value
        assertEquals(listOf("Hello", "Shared one"), modules.map { it.name })
        assertTrue(modules.first().content.contains("console.log('hello');"))
    }

    @Test
    fun aChromeExtensionImportedFromTheStartIsInstalledAsItsContentScriptModule() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val zip = File(activity.cacheDir, "night.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("manifest.json"))
            out.write("""{"name":"Night reader","version":"2.1","content_scripts":[{"matches":["https://example.com/*"],"js":["night.js"]}]}""".toByteArray())
            out.putNextEntry(ZipEntry("night.js"))
            out.write("document.body.classList.add('night');".toByteArray())
        }
        Screen.click("更多", -1)
        Screen.click(Strings.extensionModule)
        Screen.click(Strings.importModule)
        Screen.click(Strings.importChromeExtension)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        until { Screen.text().contains("Text \"Night reader 2.1\"") && Screen.text().contains("Dialog") }
        Screen.click(Strings.install)
        until { !Screen.text().contains("Dialog") && Screen.text().contains("Text \"Night reader\"") }

        val module = ExtensionManager.getInstance(activity).modules.value.single()
        assertEquals("document.body.classList.add('night');", module.content.trim())
        assertEquals(listOf("https://example.com/*"), module.urlMatches.map { it.pattern })
    }
}
