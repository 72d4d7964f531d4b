package apk.builder

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.asset.crypto.AssetEncryptor
import app.asset.crypto.EncryptionConfig
import com.brimevo.core.apkbuilder.ApkConfig
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.shell.GalleryShellConfig
import com.brimevo.core.shell.PhpAppShellConfig
import com.brimevo.core.shell.GalleryShellItem
import com.brimevo.core.shell.ShellModeManager
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.WebApp
import com.brimevo.util.RegexPatterns
import com.android.apksig.ApkSigner
import com.google.gson.GsonBuilder
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.bridge.MultiRoleAdapter
import com.brimevo.core.crypto.KeyManager
import apkanalysis.AnalysisResult
import com.brimevo.data.model.ApkEncryptionConfig
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds an app's APK from a template APK: the template's entries (less its old signature and
 * config), the app's config and embedded files, then v1 (JAR) and v2 signatures, stored entries aligned, with the
 * imported key ([signing.JarSigner]) or else the builder's own key, which it generates on first use.
 */
class ApkBuilder(val context: Context) : bd.b0_2() {
    val buildLogger = BuildLogger()

    val builtApksDir: File get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "built_apks").apply { mkdirs() }

    private val signingDir: File get() = File(context.filesDir, "signing")

    /** The APK file a build wrote, with its analysis when [build] made one. */
    data class OutputResult(val file: File, val report: AnalysisResult? = null) : BuildResult() {
        val apkFile: File get() = file
    }

    /** The template: this app's own APK. */
    fun getTemplateApk(): File? = context.applicationInfo.sourceDir?.let { File(it) }?.takeIf { it.isFile }

    /** The downloaded PHP binary, when there is one. */
    fun findPhpBinary(): File? = File(WordPressDependencyManager.getPhpDir(context), "php").takeIf { it.isFile }

    suspend fun downloadPythonRuntime(): Boolean = PythonDependencyManager.downloadRuntime(context)

    /**
     * Installs a Python project's requirements into its .pypackages folder with the runtime's pip,
     * run through the musl linker from this app's native lib dir.
     */
    suspend fun preInstallPythonDependencies(sourceDir: File): Boolean = withContext(Dispatchers.IO) {
        runPipPreinstall(sourceDir, PipPreinstallLogLambda, context)
    }

    /** Writes a WordPress site under assets/wordpress/, counting files and bytes. */
    fun embedWordPressFiles(zipOutputStream: ZipOutputStream, fileCount: Ref.IntRef, totalSize: Ref.LongRef, dir: File, prefix: String) {
        for (file in dir.listFiles().orEmpty().sortedBy { it.name }) {
            val relative = prefix + file.name
            if (file.isDirectory) {
                embedWordPressFiles(zipOutputStream, fileCount, totalSize, file, "$relative/")
            } else {
                writeDeflatedEntry(zipOutputStream, "assets/wordpress/$relative", file.readBytes())
                fileCount.element++
                totalSize.element += file.length()
            }
        }
    }

    /** Builds [app]'s APK into [builtApksDir], reporting progress (0..100) and the step. */
    suspend fun prepareApk(app: WebApp, onProgress: (Int, String) -> Unit): BuildResult {
        val template = getTemplateApk() ?: return ErrorResult("Template APK not found")
        val packageName = app.packageName?.takeIf { it.isNotBlank() } ?: "com.brimevo.app.a${app.id}"
        // The app's modules go with it, and its chosen modules are the ones it carries.
        val modules = ExtensionManager.getInstance(context).getModulesForApp(app.extensionModuleIds)
        val config = ApkConfig(
            app.name, packageName, "1.0", 1, app.url, app.copy(extensionModuleIds = modules.map { it.id }),
            modules.map(EmbeddedExtensionModule::from),
            app.galleryConfig?.takeIf { app.appType == AppType.GALLERY }?.let(::shellGallery),
            app.phpAppConfig?.takeIf { app.appType == AppType.PHP_APP }?.let { PhpAppShellConfig(it.documentRoot, it.entryFile, it.port, it.envVars) }
        )
        val output = outputFile(app)
        val encryption = app.apkExportConfig?.encryptionConfig?.takeIf { it.enabled }
        val encryptor = encryption?.let { AssetEncryptor(deriveAssetKey(it, packageName)) }
        val assetEncryption = encryption?.let {
            EncryptionConfig(true, it.encryptHtml, it.encryptMedia, it.encryptConfig, it.encryptSplash, it.encryptBgm, level = it.encryptionLevel)
        } ?: EncryptionConfig()
        return try {
            onProgress(10, "Preparing resources...")
            // The resource step's progress (30 at its start, 70 at its end), its line naming the encryption when on;
            // the build has no resource optimization step.
            val resourceProgress = ResourceProcessingLambda(0, false, assetEncryption, onProgress)
            modifyApk(config, template, output, assetEncryption, encryptor) { zip ->
                resourceProgress(0)
                val files = context.filesDir
                when (app.appType) {
                    AppType.IMAGE, AppType.VIDEO ->
                        MediaEmbedFunction(this)(zip, app.url, app.appType == AppType.VIDEO, encryptor, assetEncryption)
                    AppType.HTML -> HtmlFilesEmbedFunction(this)(zip, app.htmlConfig?.files.orEmpty(), encryptor, assetEncryption)
                    AppType.FRONTEND -> app.htmlConfig?.let { FrontendEmbedder(this)(zip, File(files, "html_projects/${it.projectId}"), emptyList<Any>()) }
                    AppType.GALLERY -> GalleryEmbedder()(zip, app.galleryConfig?.items.orEmpty(), encryptor, assetEncryption)
                    AppType.WORDPRESS -> app.wordpressConfig?.let {
                        WordPressEmbedder(this)(zip, WordPressManager.getProjectDir(context, it.projectId))
                    }
                    AppType.NODEJS_APP -> app.nodejsConfig?.let { NodeJsEmbedder(this)(zip, File(files, "nodejs_projects/${it.projectId}")) }
                    AppType.PYTHON_APP -> app.pythonAppConfig?.let { PythonAppEmbedder(this)(zip, File(files, "python_projects/${it.projectId}")) }
                    AppType.PHP_APP -> app.phpAppConfig?.let { PhpAppEmbedder(this)(zip, File(files, "php_projects/${it.projectId}")) }
                    else -> Unit
                }
                // The built app's splash and music (its start, see ShellModeManager).
                // Each is encrypted (`.enc`, in the asset layout) when the export encrypts splash or music.
                fun writeMedia(name: String, file: File, encrypt: Boolean) =
                    if (encrypt && encryptor != null) writeDeflatedEntry(zip, "assets/$name.enc", encryptor.encryptAsset(name, file.readBytes()))
                    else writeStoredEntry(zip, "assets/$name", file.readBytes())
                if (app.splashEnabled) app.splashConfig?.mediaPath?.let { File(it) }?.takeIf { it.isFile }?.let {
                    writeMedia(ShellModeManager.SPLASH_ASSET, it, assetEncryption.encryptSplash)
                }
                if (app.bgmEnabled) app.bgmConfig?.playlist?.forEachIndexed { index, item ->
                    File(item.path).takeIf { it.isFile }?.let { writeMedia(ShellModeManager.BGM_ASSET_PREFIX + index, it, assetEncryption.encryptBgm) }
                }
                resourceProgress(100)
            }
            onProgress(100, "Done")
            OutputResult(output)
        } catch (e: Exception) {
            buildLogger.error("APK build failed", e)
            ErrorResult(e.message ?: e.javaClass.simpleName)
        }
    }

    /** [gallery] as the built app reads it: its settings, and each item with the asset [GalleryEmbedder] writes it to. */
    private fun shellGallery(gallery: GalleryConfig) = GalleryShellConfig(
        gallery.items.mapIndexed { index, item ->
            val extension = if (item.type == GalleryItemType.VIDEO) "mp4" else "png"
            GalleryShellItem(item.id, "gallery/item_$index.$extension", item.type.name, item.name, item.duration, item.thumbnailPath)
        },
        gallery.playMode.name, gallery.imageInterval, gallery.loop, gallery.autoPlay, gallery.backgroundColor,
        gallery.showThumbnailBar, gallery.showMediaInfo, gallery.orientation.name, gallery.enableAudio, gallery.videoAutoNext
    )

    /** Where [prepareApk] writes [app]'s APK. */
    fun outputFile(app: WebApp): File = File(builtApksDir, app.name.replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_") + ".apk")

    /** Opens the system installer on [apk] through the app's FileProvider (as the build action does once built). */
    fun installApk(apk: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /** The export dialog's build: [prepareApk] reporting to [progress], then the built APK's analysis. */
    suspend fun build(app: WebApp, progress: (Int, String) -> Unit): BuildResult {
        val result = prepareApk(app, progress)
        if (result !is OutputResult) return result
        return result.copy(report = ApkAnalysisJob(result.file, this).analyze())
    }

    /** The asset key of an encrypted export ([KeyManager.deriveAssetKey] at the level's iterations), which the built app derives again. */
    internal fun deriveAssetKey(config: ApkEncryptionConfig, packageName: String): SecretKeySpec =
        KeyManager.deriveAssetKey(packageName, config.encryptionLevel.iterations)

    /**
     * Writes the APK for [config] from [templateApk] to [output]; [embed] adds the app's own files. The manifest
     * names the app's package and label instead of the builder's; with [encryption] on, the config is encrypted
     * when it says so and the encryption metadata is added. Returns the signed file.
     */
    suspend fun modifyApk(
        config: ApkConfig, templateApk: File, output: File, encryption: EncryptionConfig = EncryptionConfig(),
        encryptor: AssetEncryptor? = null, embed: ((ZipOutputStream) -> Unit)? = null,
    ): File =
        withContext(Dispatchers.IO) {
            buildLogger.startPhase("Assemble ${config.packageName}")
            val unsigned = File(context.cacheDir, "unsigned_${System.nanoTime()}.apk")
            try {
                ZipFile(templateApk).use { template ->
                    ZipOutputStream(unsigned.outputStream().buffered()).use { zip ->
                        var copied = 0
                        val builderPackage = context.packageName
                        val builderLabel = context.applicationInfo.loadLabel(context.packageManager).toString()
                        for (entry in template.entries()) {
                            if (entry.name.startsWith("META-INF/") || entry.name == CONFIG_ENTRY) continue
                            var bytes = template.getInputStream(entry).use { it.readBytes() }
                            // As the cloner does: the package (and its file provider's authority) and the label in the
                            // string pools (a template's stand-in manifest that is not compiled XML, chunk type 3, has none).
                            if (entry.name == "AndroidManifest.xml" && bytes.size > 8 && bytes[0].toInt() == 3 && bytes[1].toInt() == 0) bytes = StringPoolRewriter.replaceStrings(bytes) {
                                when (it) {
                                    builderPackage -> config.packageName
                                    "$builderPackage.fileprovider" -> "${config.packageName}.fileprovider"
                                    builderLabel -> config.appName
                                    // A class named relative to the package (".ui.MainActivity") keeps naming the builder's class.
                                    else -> if (it.length > 1 && it[0] == '.' && it[1].isJavaIdentifierStart()) builderPackage + it else it
                                }
                            }
                            if (entry.name == "resources.arsc") bytes = StringPoolRewriter.replaceStrings(bytes) { if (it == builderLabel) config.appName else it }
                            if (entry.method == ZipEntry.STORED) writeStoredEntry(zip, entry.name, bytes) else writeDeflatedEntry(zip, entry.name, bytes)
                            copied++
                        }
                        buildLogger.stat(copied, "templateEntries")
                        val json = GsonBuilder().setPrettyPrinting().create().toJson(config).toByteArray()
                        if (encryption.encryptConfig && encryptor != null) {
                            writeDeflatedEntry(zip, "$CONFIG_ENTRY.enc", encryptor.encryptAsset(CONFIG_ENTRY.removePrefix("assets/"), json))
                        } else {
                            writeDeflatedEntry(zip, CONFIG_ENTRY, json)
                        }
                        MultiRoleAdapter(context).writeEncryptionMeta(zip, encryption, config.packageName, signingKey().certificate.encoded)
                        embed?.invoke(zip)
                    }
                }
                output.parentFile?.mkdirs()
                sign(unsigned, output)
                buildLogger.endPhase("APK written: ${output.absolutePath} (${output.length() / 1024} KB)")
                output
            } finally {
                unsigned.delete()
            }
        }

    /** The key builds are signed with: the imported one, else the builder's own. */
    private fun signingKey(): KeyStore.PrivateKeyEntry = signing.JarSigner(context).customKeyEntry() ?: run {
        val keyStoreFile = File(signingDir, "apk_signing.p12")
        if (!keyStoreFile.isFile) generateKeyStore(keyStoreFile)
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStoreFile.inputStream().use { keyStore.load(it, STORE_PASSWORD) }
        keyStore.getEntry(KEY_ALIAS, KeyStore.PasswordProtection(STORE_PASSWORD)) as KeyStore.PrivateKeyEntry
    }

    internal fun sign(unsigned: File, signed: File) {
        val customKey = signing.JarSigner(context)
        val entry = signingKey()
        val signer = ApkSigner.SignerConfig.Builder("CERT", entry.privateKey, entry.certificateChain.map { it as X509Certificate }).build()
        // This app's min SDK, as a template's stand-in manifest has none to read.
        ApkSigner.Builder(listOf(signer)).setInputApk(unsigned).setOutputApk(signed).setMinSdkVersion(context.applicationInfo.minSdkVersion)
            .setV1SigningEnabled(true).setV2SigningEnabled(true).build().sign()
        buildLogger.info("APK signed with ${entry.certificate.type} key (${customKey.keyInfo()})")
    }

    private fun generateKeyStore(file: File) {
        file.parentFile?.mkdirs()
        // An RSA 2048 key with a self-signed certificate (DER) for CN=<package>, valid 10000 days, made in code: a device has no keytool.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val now = System.currentTimeMillis()
        val utc = SimpleDateFormat("yyyyMMddHHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val algorithm = der(0x30, der(0x06, byteArrayOf(42, -122, 72, -122, -9, 13, 1, 1, 11)), der(0x05))
        val name = der(0x30, der(0x31, der(0x30, der(0x06, byteArrayOf(85, 4, 3)), der(0x0c, context.packageName.toByteArray()))))
        val validity = der(0x30, der(0x17, utc.format(Date(now)).substring(2).toByteArray()), der(0x18, utc.format(Date(now + 10000L * 86_400_000)).toByteArray()))
        val tbs = der(0x30, der(0x02, BigInteger.valueOf(now).toByteArray()), algorithm, name, validity, name, pair.public.encoded)
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(pair.private); update(tbs); sign() }
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(der(0x30, tbs, algorithm, der(0x03, byteArrayOf(0) + signature)).inputStream())
        val keyStore = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry(KEY_ALIAS, pair.private, STORE_PASSWORD, arrayOf(cert)) }
        file.outputStream().use { keyStore.store(it, STORE_PASSWORD) }
    }

    /** A DER element: [tag], its length, then [parts] one after another. */
    private fun der(tag: Int, vararg parts: ByteArray): ByteArray {
        val body = parts.fold(ByteArray(0)) { all, part -> all + part }
        val length = BigInteger.valueOf(body.size.toLong()).toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
        return byteArrayOf(tag.toByte()) + (if (body.size < 128) byteArrayOf(body.size.toByte()) else byteArrayOf((0x80 or length.size).toByte()) + length) + body
    }

    /** A build's source file when it can be read, else null. */
    suspend fun prepareSource(file: File): File? = withContext(Dispatchers.IO) { file.takeIf { it.isFile && it.canRead() } }

    /** Makes the output's folder and removes an earlier output; false when that one can't be removed. */
    suspend fun prepareTarget(file: File): Boolean = withContext(Dispatchers.IO) {
        file.parentFile?.mkdirs()
        !file.exists() || file.delete()
    }

    companion object {
        const val CONFIG_ENTRY = "assets/app_config.json"
        private const val KEY_ALIAS = "apk"
        private val STORE_PASSWORD = "android".toCharArray()

        fun writeStoredEntry(zipOutputStream: ZipOutputStream, path: String, bytes: ByteArray) {
            val entry = ZipEntry(path)
            entry.method = ZipEntry.STORED
            entry.size = bytes.size.toLong()
            entry.compressedSize = bytes.size.toLong()
            entry.crc = CRC32().apply { update(bytes) }.value
            zipOutputStream.putNextEntry(entry)
            zipOutputStream.write(bytes)
            zipOutputStream.closeEntry()
        }

        /**
         * Encrypts a file too large to read whole, in the layout of [AssetEncryptor.encryptAsset]:
         * path length (4 bytes, big-endian), path, 12-byte IV, AES-GCM ciphertext and tag.
         */
        fun encryptLargeFile(file: File, assetPath: String, encryptor: AssetEncryptor): ByteArray {
            val pathBytes = assetPath.toByteArray(Charsets.UTF_8)
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, encryptor.key, GCMParameterSpec(128, iv))
            cipher.updateAAD(pathBytes)
            val out = ByteArrayOutputStream(file.length().toInt() + pathBytes.size + 32)
            DataOutputStream(out).writeInt(pathBytes.size)
            out.write(pathBytes)
            out.write(iv)
            file.inputStream().use { input ->
                val buffer = ByteArray(1024 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    cipher.update(buffer, 0, n)?.let { out.write(it) }
                }
            }
            out.write(cipher.doFinal())
            return out.toByteArray()
        }

        /**
         * A text file's encoding: its byte order mark, else UTF-8 when the bytes are valid UTF-8,
         * else the charset its HTML meta tag declares, else GBK.
         */
        fun detectEncoding(file: File): Charset {
            val bytes = file.readBytes()
            when {
                bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte() -> return Charsets.UTF_8
                bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte() -> return Charsets.UTF_16LE
                bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte() -> return Charsets.UTF_16BE
            }
            try {
                Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes))
                return Charsets.UTF_8
            } catch (e: CharacterCodingException) {
            }
            val declared = RegexPatterns.charset.find(String(bytes, Charsets.ISO_8859_1))?.groupValues?.get(1)
            return declared?.let { runCatching { Charset.forName(it) }.getOrNull() } ?: Charset.forName("GBK")
        }

        fun writeDeflatedEntry(zipOutputStream: ZipOutputStream, path: String, bytes: ByteArray) {
            val entry = ZipEntry(path)
            entry.method = ZipEntry.DEFLATED
            zipOutputStream.putNextEntry(entry)
            zipOutputStream.write(bytes)
            zipOutputStream.closeEntry()
        }
    }
}

/**
 * Installs a Python project's requirements into its .pypackages folder with the runtime's pip,
 * run through the musl linker from this app's native lib dir; each output line goes to [log].
 */
internal fun runPipPreinstall(sourceDir: File, log: (String) -> Unit, context: Context): Boolean {
    val runtime = PythonDependencyManager.getPythonRuntimeDir(context)
    val linker = File(context.applicationInfo.nativeLibraryDir, "libmusl-linker.so")
    val process = ProcessBuilder(
        linker.absolutePath, File(runtime, "bin/python3").absolutePath, "-m", "pip", "install",
        "-r", File(sourceDir, "requirements.txt").absolutePath, "--target", File(sourceDir, ".pypackages").absolutePath
    ).directory(sourceDir).redirectErrorStream(true).apply { environment()["PYTHONHOME"] = runtime.absolutePath }.start()
    process.inputStream.bufferedReader().forEachLine { log(it) }
    return process.waitFor() == 0
}
