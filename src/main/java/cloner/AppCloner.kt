package cloner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import apk.builder.ApkBuilder
import apk.builder.StringPoolRewriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/** The app modifier's worker over an installed app ([context] starts and pins what it makes). */
class AppCloner(val context: Context) {

    /** The picked icon file as a bitmap, or null when it can't be read. */
    fun loadIconBitmap(path: String): Bitmap? = try {
        BitmapFactory.decodeFile(path)
    } catch (e: Exception) {
        null
    }

    /** Where a clone's unsigned APK is written while it is made. */
    val tempDir: File get() = File(context.cacheDir, "clone").apply { mkdirs() }

    /** Where finished clones are kept. */
    val outputDir: File get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "clones").apply { mkdirs() }

    /** Signs a clone with the app's own signing key, as the APK builder signs a built app. */
    val signer: ApkBuilder get() = ApkBuilder(context)

    /** The clone's package name (guess: the source's with a ".clone" suffix). */
    fun generateClonePackageName(packageName: String): String = "$packageName.clone"

    /**
     * Copies [source] to [output] with [oldPackage] changed to [newPackage] and the label [oldName] to [newName]
     * in the manifest's and the resource table's string pools; [icon], when given, replaces the launcher icon PNGs.
     * The old signature is left out.
     */
    fun modifyApk(source: File, output: File, oldPackage: String, newPackage: String, oldName: String, newName: String, icon: Bitmap?) {
        val iconPng = icon?.let { bitmap -> ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray() }
        ZipFile(source).use { zip ->
            ZipOutputStream(output.outputStream().buffered()).use { out ->
                for (entry in zip.entries()) {
                    if (entry.name.startsWith("META-INF/")) continue
                    var bytes = zip.getInputStream(entry).use { it.readBytes() }
                    bytes = when {
                        entry.name == "AndroidManifest.xml" -> StringPoolRewriter.replaceStrings(bytes) {
                            when {
                                it == oldPackage -> newPackage
                                it == oldName -> newName
                                else -> it
                            }
                        }
                        entry.name == "resources.arsc" -> StringPoolRewriter.replaceStrings(bytes) { if (it == oldName) newName else it }
                        iconPng != null && entry.name.startsWith("res/mipmap") && entry.name.contains("ic_launcher") &&
                            entry.name.endsWith(".png") -> iconPng
                        else -> bytes
                    }
                    if (entry.method == ZipEntry.STORED) {
                        ApkBuilder.writeStoredEntry(out, entry.name, bytes)
                    } else {
                        ApkBuilder.writeDeflatedEntry(out, entry.name, bytes)
                    }
                }
            }
        }
    }

    /** Opens the system installer on [apk] (through the app's FileProvider), as the build result's install does. */
    fun installApk(apk: File) = signer.installApk(apk)

    /** Throws when [apk] is not a signed APK with a manifest. */
    fun checkSignedApk(apk: File) {
        ZipFile(apk).use { zip ->
            check(zip.getEntry("AndroidManifest.xml") != null) { "APK has no AndroidManifest.xml" }
            check(zip.entries().asSequence().any { it.name.startsWith("META-INF/") && it.name.endsWith(".SF") }) { "APK is not signed" }
        }
    }

    companion object {
        /** Characters a clone's file name can't hold. */
        @JvmField
        val FILE_NAME_UNSAFE_CHARS = Regex("[\\\\/:*?\"<>|\\s]")

        /** Draws [drawable] into a bitmap of its own size (a bitmap drawable gives its bitmap). */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
            val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 192
            val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 192
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
