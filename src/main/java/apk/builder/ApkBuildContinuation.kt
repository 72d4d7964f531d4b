// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package apk.builder

import android.graphics.Bitmap
import app.asset.crypto.AssetEncryptor
import app.asset.crypto.EncryptionConfig
import com.brimevo.core.apkbuilder.ApkConfig
import com.brimevo.core.linux.PerformanceOptimizer
import com.brimevo.data.model.AppHardeningConfig
import java.io.Closeable
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of the suspending [ApkBuilder.modifyApk].
 */
internal class ApkBuildContinuation(
    val outerBuilder: ApkBuilder,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Locals of modifyApkInternal kept across suspension points; each stays null until the step
     * that sets it.
     */
    var apkBuilder: ApkBuilder? = null
    var apkConfig: ApkConfig? = null
    var apkFile: File? = null
    var outputPath: String? = null
    var progressReporter: Function<*>? = null
    var iconBitmap: Bitmap? = null
    var appName: String? = null
    var hardeningConfig: AppHardeningConfig? = null
    var htmlFiles: List<*>? = null
    var cssFiles: List<*>? = null
    var jsFiles: List<*>? = null
    var otherFiles: List<*>? = null
    var encryptionConfig: EncryptionConfig? = null
    var tempFile: File? = null
    var signedFile: File? = null
    var assetEncryptor: AssetEncryptor? = null
    var workDir: File? = null
    var outputDir: File? = null
    var assetsDir: File? = null
    var optimizeConfig: PerformanceOptimizer.OptimizeConfig? = null
    var stateHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    var sequenceState: kotlin.jvm.internal.Ref.LongRef? = null
    var seenEntries: Set<*>? = null
    var inputStream: Closeable? = null
    var zipFile: ZipFile? = null
    var closeable: Closeable? = null
    var zipOutput: ZipOutputStream? = null
    var pendingNames: Set<*>? = null
    var entryList: List<*>? = null
    var iteratorState: kotlin.jvm.internal.Ref.IntRef? = null
    var entryIterator: Iterator<*>? = null
    var currentEntry: ZipEntry? = null
    var buffer: ByteArray? = null
    var pendingItems: List<*>? = null
    /**
     * Holds the step to resume at; the sign bit is used as a resume flag.
     */
    var suspendState: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        // Stored before re-entry so the resumed step can read the value or exception delivered by
        // the suspension.
        result = o
        // Setting the sign bit marks a resume, while the low bits still hold the saved step.
        suspendState = suspendState or Integer.MIN_VALUE
        // Every argument is null because on resume the state is read from this object's fields.
        return (outerBuilder::modifyApk as (ApkConfig?, File?, File?, Any?, Continuation<Any?>) -> Any?)(null, null, null, null, this)
    }
}
