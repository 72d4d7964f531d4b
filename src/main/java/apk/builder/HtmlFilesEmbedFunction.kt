package apk.builder

import app.asset.crypto.AssetEncryptor
import app.asset.crypto.EncryptionConfig
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.util.HtmlFileUtils
import java.io.File
import java.util.zip.ZipOutputStream

/**
 * Reference to [ApkBuilder]'s addHtmlFilesToAssets: embeds HTML project files into the APK assets,
 * inlining the project's CSS and JS into each HTML page.
 */
class HtmlFilesEmbedFunction(
    private val receiver: ApkBuilder
) : Function4<ZipOutputStream, List<HtmlFile>, AssetEncryptor?, EncryptionConfig, Int> {

    /**
     * Returns the number of entries written. Skipped or failed files only produce a log line.
     */
    override fun invoke(p1: ZipOutputStream, p2: List<HtmlFile>, p3: AssetEncryptor?, p4: EncryptionConfig): Int {
        val stream = p1
        val htmlFiles = p2
        val encryptor = p3
        val config = p4

        AppLogger.d("ApkBuilder", "Preparing to embed " + htmlFiles.size + " HTML project files")

        htmlFiles.forEachIndexed { index, htmlFile ->
            AppLogger.d("ApkBuilder", "  [$index] name=${htmlFile.name}, path=${htmlFile.path}, type=${htmlFile.type}")
        }

        val htmlTypeFiles = ArrayList<HtmlFile>()
        val cssTypeFiles = ArrayList<HtmlFile>()
        val jsTypeFiles = ArrayList<HtmlFile>()
        val otherTypeFiles = ArrayList<HtmlFile>()

        // The filters are independent, so one file can land in several lists. For example, a file
        // typed HTML but named x.css is both inlined as CSS and written as a page.
        for (htmlFile in htmlFiles) {
            if (htmlFile.type == HtmlFileType.HTML || htmlFile.name.endsWith(".html", true) || htmlFile.name.endsWith(".htm", true)) {
                htmlTypeFiles.add(htmlFile)
            }
        }

        for (htmlFile in htmlFiles) {
            if (htmlFile.type == HtmlFileType.CSS || htmlFile.name.endsWith(".css", true)) {
                cssTypeFiles.add(htmlFile)
            }
        }

        for (htmlFile in htmlFiles) {
            if (htmlFile.type == HtmlFileType.JS || htmlFile.name.endsWith(".js", true)) {
                jsTypeFiles.add(htmlFile)
            }
        }

        for (htmlFile in htmlFiles) {
            // Only files matching none of the three categories are copied as-is.
            if (!htmlTypeFiles.contains(htmlFile) && !cssTypeFiles.contains(htmlFile) && !jsTypeFiles.contains(htmlFile)) {
                otherTypeFiles.add(htmlFile)
            }
        }

        AppLogger.d("ApkBuilder", "File categories: HTML=${htmlTypeFiles.size}, CSS=${cssTypeFiles.size}, JS=${jsTypeFiles.size}, Other=${otherTypeFiles.size}")

        // Missing or unreadable CSS files are dropped without a log. Only read errors are logged.
        val cssList = cssTypeFiles.mapNotNull { cssFile ->
            try {
                val cssFileObject = File(cssFile.path)
                if (cssFileObject.exists() && cssFileObject.canRead()) {
                    HtmlFileUtils.readText(cssFileObject, ApkBuilder.detectEncoding(cssFileObject))
                } else {
                    null
                }
            } catch (e: Exception) {
                AppLogger.e("ApkBuilder", "Failed to read CSS file: " + cssFile.path, e)
                null
            }
        }
        // Contents are joined in input order, separated by a blank line.
        val mergedCss = cssList.joinToString("\n\n")

        val jsList = jsTypeFiles.mapNotNull { jsFile ->
            try {
                val jsFileObject = File(jsFile.path)
                if (jsFileObject.exists() && jsFileObject.canRead()) {
                    HtmlFileUtils.readText(jsFileObject, ApkBuilder.detectEncoding(jsFileObject))
                } else {
                    null
                }
            } catch (e: Exception) {
                AppLogger.e("ApkBuilder", "Failed to read JS file: " + jsFile.path, e)
                null
            }
        }
        val mergedJs = jsList.joinToString("\n\n")

        AppLogger.d("ApkBuilder", "CSS content length: ${mergedCss.length}, JS content length: ${mergedJs.length}")

        var index = 0

        for (htmlFile in htmlTypeFiles) {
            try {
                val htmlFileObject = File(htmlFile.path)
                AppLogger.d("ApkBuilder", "Processing HTML file: ${htmlFile.path}")

                if (!htmlFileObject.exists()) {
                    AppLogger.e("ApkBuilder", "HTML file does not exist: ${htmlFile.path}")
                    continue
                }

                if (!htmlFileObject.canRead()) {
                    AppLogger.e("ApkBuilder", "HTML file cannot be read: ${htmlFile.path}")
                    continue
                }

                val html = HtmlFileUtils.readText(htmlFileObject, ApkBuilder.detectEncoding(htmlFileObject))

                // Empty pages are skipped and not counted.
                if (html.length == 0) {
                    AppLogger.w("ApkBuilder", "HTML file content is empty: ${htmlFile.path}")
                    continue
                }

                // Blank merged CSS or JS is passed as null. The same merged content is inlined
                // into every page.
                val inlinedHtml = HtmlFileUtils.inlineCssAndJs(
                    html,
                    if (mergedCss.isBlank()) null else mergedCss,
                    if (mergedJs.isBlank()) null else mergedJs
                )

                // Only the file name is used, so same-named files from different folders collide.
                // The second one fails on a duplicate entry and is logged.
                val entryPath = "assets/html/${htmlFile.name}"
                val byteArray = inlinedHtml.toByteArray(Charsets.UTF_8)

                if (config.encryptHtml && encryptor != null) {
                    val encryptedData = encryptor.encryptAsset("html/${htmlFile.name}", byteArray)
                    ApkBuilder.writeDeflatedEntry(stream, "$entryPath.enc", encryptedData)
                    AppLogger.d("ApkBuilder", "HTML file encrypted and embedded: $entryPath.enc (${encryptedData.size} bytes)")
                } else {
                    ApkBuilder.writeDeflatedEntry(stream, entryPath, byteArray)
                    // Logs the character count, which differs from the byte count for non-ASCII
                    // text.
                    AppLogger.d("ApkBuilder", "HTML file embedded(inline CSS/JS): $entryPath (${inlinedHtml.length} bytes)")
                }
                // CSS and JS files are never written separately, so the final tally stays below
                // the input size when they exist.
                index++
            } catch (e: Exception) {
                AppLogger.e("ApkBuilder", "Failed to embed HTML file: " + htmlFile.path, e)
            }
        }

        for (otherFile in otherTypeFiles) {
            try {
                val otherFileObject = File(otherFile.path)
                if (otherFileObject.exists() && otherFileObject.canRead()) {
                    val byteArray = otherFileObject.readBytes()

                    if (byteArray.size != 0) {
                        val entryPath = "assets/html/${otherFile.name}"
                        val fileName = "html/${otherFile.name}"

                        // Other files follow the encryptMedia flag, not encryptHtml.
                        if (config.encryptMedia && encryptor != null) {
                            val encryptedData = encryptor.encryptAsset(fileName, byteArray)
                            ApkBuilder.writeDeflatedEntry(stream, "$entryPath.enc", encryptedData)
                            AppLogger.d("ApkBuilder", "Other file encrypted and embedded: $entryPath.enc (${encryptedData.size} bytes)")
                        } else {
                            ApkBuilder.writeDeflatedEntry(stream, entryPath, byteArray)
                            AppLogger.d("ApkBuilder", "Other file embedded: $entryPath (${byteArray.size} bytes)")
                        }
                        index++
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("ApkBuilder", "Failed to embed other file: " + otherFile.path, e)
            }
        }

        AppLogger.d("ApkBuilder", "HTML files embedding complete: $index/${htmlFiles.size} successful")
        return index
    }
}
