package app.pages

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.platform.Screen
import apk.builder.StringPoolRewriter
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.forgetFileProviderRoots
import testing.waitForScreen

/** The app modifier (app_modifier) from the start: an installed app's card opens its clone settings, which clone it under a new package name. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppModifierFromStartTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A compiled manifest holding only its string pool (UTF-8) with [strings]. */
    private fun binaryManifest(vararg strings: String): ByteArray {
        val body = ByteArrayOutputStream()
        val offsets = strings.map { s -> body.size().also { body.write(s.length); body.write(s.length); body.write(s.toByteArray()); body.write(0) } }
        while (body.size() % 4 != 0) body.write(0)
        val poolSize = 28 + strings.size * 4 + body.size()
        val buf = ByteBuffer.allocate(8 + poolSize).order(ByteOrder.LITTLE_ENDIAN)
        buf.putShort(3).putShort(8).putInt(8 + poolSize)
        buf.putShort(1).putShort(28).putInt(poolSize).putInt(strings.size).putInt(0).putInt(0x100).putInt(28 + strings.size * 4).putInt(0)
        offsets.forEach { buf.putInt(it) }
        return buf.put(body.toByteArray()).array()
    }

    @Before
    @After
    fun forgetRoots() = forgetFileProviderRoots()

    @Test
    fun anInstalledAppIsClonedUnderTheNameGivenInItsCloneSettings() {
        val apk = File(context.cacheDir, "notes.apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml")); zip.write(binaryManifest("com.example.notes", "Notes")); zip.closeEntry()
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.notes"; nonLocalizedLabel = "Notes"; sourceDir = apk.absolutePath
            }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click("更多", -1)
        Screen.click(Strings.appModifierFeature)
        waitForScreen(tries = 300, pauseMs = 20) { Screen.text().contains("Text \"Notes\"") }
        // The tap opens the clone settings: the clone's name, then its clone card runs the clone.
        Screen.click("Notes")
        waitForScreen(tries = 300, pauseMs = 20) { Screen.text().contains(Strings.cloneInstallWarning) }
        Screen.type(Strings.labelAppName, "Notes Two")
        waitForScreen(tries = 300, pauseMs = 20) { Screen.text().contains("value=\"Notes Two\"") }
        Screen.click(Strings.cloneInstallFeature)

        var install: Intent? = null
        waitForScreen(tries = 300, pauseMs = 20) { install = shadowOf(activity).nextStartedActivity; install?.action == Intent.ACTION_VIEW }
        waitForScreen(tries = 300, pauseMs = 20) { Screen.text().contains(Strings.cloneSuccess) }
        ZipFile(File(context.getExternalFilesDir(null), "clones/Notes_Two_clone.APK")).use { zip ->
            val manifest = zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readBytes()
            assertEquals(listOf("com.example.notes.clone", "Notes Two"), StringPoolRewriter.parse(manifest).strings)
            assertTrue(zip.entries().asSequence().any { it.name.startsWith("META-INF/") && it.name.endsWith(".SF") })
        }
    }
}
