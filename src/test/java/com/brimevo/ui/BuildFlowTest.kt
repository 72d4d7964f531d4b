package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import apk.builder.StringPoolRewriter
import com.brimevo.core.i18n.Strings
import com.brimevo.core.shell.ShellModeManager
import com.brimevo.data.model.ApkEncryptionConfig
import java.io.File
import java.util.jar.JarFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.forgetFileProviderRoots
import testing.waitForScreen

/** The build flow from the start: an app card's build dialog with its options. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BuildFlowTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    private fun pick(activity: Activity, name: String, text: String) {
        val file = File(context.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.settle()
    }

    @Before
    @After
    fun forgetRoots() = forgetFileProviderRoots()

    /**
     * The build dialog from an app card, with encryption on: the APK (built from this app's own) carries the page and
     * config encrypted (with the options chosen), names the app's package and label where the builder's were, and the
     * installer opens on it.
     */
    @Test
    fun anHtmlAppBuiltWithEncryptionOnIsOfferedForInstall() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("创建应用", -1)
        Screen.click("HTML 应用", -1)
        Screen.click("HTML")
        pick(activity, "index.html", "<html><body><h1>Secret page</h1></body></html>")
        Screen.click("CSS")
        pick(activity, "style.css", "h1 { color: red; }")
        Screen.click("创建")
        until { Screen.text().contains("Text \"index\"") && Screen.text().contains("Icon \"更多\"") }

        Screen.click("更多", 1)
        Screen.click("一键构建 APK")
        assertFalse("no install before the build", Screen.text().contains(Strings.buildCompleteInstallHint))
        Screen.toggle("加密已关闭")
        until { Screen.text().contains("加密已开启") }
        Screen.click("完整加密")
        until { Regex("Chip on \\[click]\\s+Text \"完整加密\"").containsMatchIn(Screen.text()) }
        // The first commit's editor (a password with a second layer; among its advanced options multi-process, fonts and
        // an expiry) and, in the opened options' security protection, the background image password.
        Screen.toggle(Strings.encryptionNoPassword)
        Screen.type(Strings.encryptionPassword, "s3cret")
        Screen.toggle(Strings.encryptionDoubleLayer)
        Screen.click(Strings.encryptionExpand)
        listOf(Strings.encryptionMultiProcess, Strings.encryptionFont, Strings.encryptionExpiry).forEach(Screen::toggle)
        Screen.type(Strings.encryptionExpiryDate, "2099-12-31")
        Screen.click(Strings.encryptionAdvanced, -1)
        Screen.click(Strings.securityProtection)
        Screen.toggle(Strings.backgroundImagePassword)
        Screen.toggle(Strings.backgroundRunTitle)
        until { Regex("Text \"${Strings.backgroundRunDescription}\"\\s+Switch on").containsMatchIn(Screen.text()) }
        Screen.click("开始构建")
        until { Screen.text().contains("导出成功") }
        assertTrue(Screen.text(), Screen.text().contains("APK Analysis") && Screen.text().contains("Assets"))
        val apk = File(context.getExternalFilesDir(null), "built_apks/index.apk")
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("index.apk", install.data!!.lastPathSegment)
        Screen.click(Strings.buildCompleteInstallHint)
        assertEquals(install.data, shadowOf(activity).nextStartedActivity.data)

        JarFile(apk, true).use { jar ->
            assertNull(jar.getEntry("assets/html/index.html"))
            assertNull(jar.getEntry("assets/app_config.json"))
            assertNotNull(jar.getEntry("assets/app_config.json.enc"))
            val page = jar.getJarEntry("assets/html/index.html.enc")
            val bytes = jar.getInputStream(page).readBytes()
            assertFalse(String(bytes, Charsets.ISO_8859_1).contains("Secret page"))
            assertNotNull("signed", page.codeSigners)
            val manifest = StringPoolRewriter.parse(jar.getInputStream(jar.getEntry("AndroidManifest.xml")).readBytes()).strings
            assertTrue(manifest.toString(), manifest.any { it.startsWith("com.brimevo.app.a") } && "com.brimevo" !in manifest)
            assertTrue(manifest.toString(), "com.brimevo.ui.MainActivity" in manifest && manifest.none { it.startsWith(".ui.") })
            val resources = StringPoolRewriter.parse(jar.getInputStream(jar.getEntry("resources.arsc")).readBytes()).strings
            assertTrue("index" in resources && "BrimeVo" !in resources)
        }
        // The encrypted config, read as the built app reads it, carries the options.
        context.applicationInfo.sourceDir = apk.absolutePath
        assertEquals(
            ApkEncryptionConfig.FULL.copy(noPassword = false, password = "s3cret", doubleLayer = true, enableMultiProcess = true,
                enableFontEncryption = true, enableExpiry = true, expiryDate = "2099-12-31", backgroundImagePassword = true),
            ShellModeManager(context).config!!.app!!.apkExportConfig!!.encryptionConfig,
        )
    }
}
