package com.brimevo.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import java.io.File
import java.util.jar.JarFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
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

    @Test
    fun anHtmlAppBuiltWithEncryptionOnCarriesItsPageEncrypted() {
        val template = File(context.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.closeEntry()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        context.applicationInfo.sourceDir = template.absolutePath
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
        Screen.toggle("加密已关闭")
        until { Screen.text().contains("加密已开启") }
        Screen.click("开始构建")
        until { Screen.text().contains("导出成功") }
        assertTrue(Screen.text(), Screen.text().contains("APK Analysis") && Screen.text().contains("Assets"))

        JarFile(File(context.getExternalFilesDir(null), "built_apks/index.apk"), true).use { jar ->
            assertNull(jar.getEntry("assets/html/index.html"))
            val page = jar.getJarEntry("assets/html/index.html.enc")
            val bytes = jar.getInputStream(page).readBytes()
            assertFalse(String(bytes, Charsets.ISO_8859_1).contains("Secret page"))
            assertNotNull("signed", page.codeSigners)
        }
    }
}
