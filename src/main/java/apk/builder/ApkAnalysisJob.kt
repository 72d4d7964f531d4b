/*
 * Runs two blocking steps for one APK file on the IO dispatcher: a pip pre-install that receives
 * PipPreinstallLogLambda and the builder's context, and an analysis whose summary is logged as a
 * build phase.
 */
package apk.builder

import apkanalysis.AnalysisResult as ApkAnalysis
import apkanalysis.analyzeApk
import com.brimevo.core.logging.AppLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the pip pre-install step and the APK analysis step (whose failure is
 * non-fatal) for the given APK file.
 */
internal class ApkAnalysisJob(
    private val apkFile: File,
    private val builder: ApkBuilder,
) {
    suspend fun preinstall() =
        withContext(Dispatchers.IO) { runPipPreinstall(apkFile, PipPreinstallLogLambda, builder.context) }

    suspend fun analyze(): ApkAnalysis? {
        return try {
            val analysis = withContext(Dispatchers.IO) { analyzeApk(apkFile) }
            builder.buildLogger.apply {
                startPhase("APK Analysis")
                // The !! turns a null analysis into an exception, so it reaches the catch and
                // yields null like any other failure.
                endPhase(ApiClient.summarize(analysis!!))
            }
            analysis
        } catch (e: Exception) {
            AppLogger.e("ApkBuilder", "APK analysis failed (non-fatal)", e)
            null
        }
    }
}
