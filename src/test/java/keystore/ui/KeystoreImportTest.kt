package keystore.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.Screen
import com.brimevo.ui.MainActivity
import java.io.File
import java.security.cert.X509Certificate
import java.util.jar.JarFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The build dialog's signing section: a PKCS12 keystore imported from a picked file signs the next build. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class KeystoreImportTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun until(condition: () -> Boolean) = waitForScreen(tries = 300, pauseMs = 20, condition = condition)

    private fun pick(activity: Activity, file: File) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Screen.settle()
    }

    /** Creates an HTML app from the start and opens its build dialog; returns the activity. */
    private fun openBuildDialog(): Activity {
        val template = File(context.cacheDir, "template.apk")
        ZipOutputStream(template.outputStream()).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.closeEntry() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        context.applicationInfo.sourceDir = template.absolutePath
        Screen.click("创建应用", -1)
        Screen.click("HTML 应用", -1)
        Screen.click("HTML")
        pick(activity, File(context.cacheDir, "picked/index.html").apply { parentFile!!.mkdirs(); writeText("<h1>hi</h1>") })
        Screen.click("创建")
        until { Screen.text().contains("Text \"index\"") && Screen.text().contains("Icon \"更多\"") }
        Screen.click("更多", 1)
        Screen.click("一键构建 APK")
        return activity
    }

    private fun keystore(): File {
        val file = File(context.cacheDir, "mine.p12").apply { delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").absolutePath
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-keystore", file.absolutePath, "-storetype", "PKCS12", "-storepass", "secret1",
            "-alias", "mine", "-keyalg", "RSA", "-keysize", "2048", "-validity", "100", "-dname", "CN=Imported Key",
        ).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        return file
    }

    @Test
    fun anImportedKeystoreSignsTheBuiltApk() {
        val activity = openBuildDialog()
        Screen.click("导入密钥库")
        pick(activity, keystore())
        Screen.type("密钥库密码", "secret1")
        Screen.click("确认")
        until { Screen.text().contains("CN=Imported Key") }

        Screen.click("开始构建")
        until { Screen.text().contains("导出成功") }
        JarFile(File(context.getExternalFilesDir(null), "built_apks/index.apk"), true).use { jar ->
            val entry = jar.getJarEntry("assets/html/index.html")
            jar.getInputStream(entry).readBytes()
            val cert = entry.codeSigners.single().signerCertPath.certificates.first() as X509Certificate
            assertEquals("CN=Imported Key", cert.subjectX500Principal.name)
        }
    }

    @Test
    fun aWrongPasswordShowsTheImportFailure() {
        val activity = openBuildDialog()
        Screen.click("导入密钥库")
        pick(activity, keystore())
        Screen.type("密钥库密码", "wrong")
        Screen.click("确认")
        until { Screen.text().contains("密钥库导入失败") }
        assertFalse(File(context.filesDir, "custom_keystore.p12").exists())
        assertTrue(Screen.text().contains("DEFAULT"))
    }
}
