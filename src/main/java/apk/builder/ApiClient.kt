package apk.builder

import apkanalysis.AnalysisResult

/** The build log's account of an APK analysis (the end of `ApkAnalysisJob`'s phase). */
object ApiClient {
    /** The APK's size, then each category's share, e.g. "2048 KB: Code 60.0%, Assets 40.0%". */
    fun summarize(analysis: AnalysisResult): String =
        "${analysis.size / 1024} KB: " + analysis.entries.joinToString { "${it.category.label} ${"%.1f".format(it.percent)}%" }
}
