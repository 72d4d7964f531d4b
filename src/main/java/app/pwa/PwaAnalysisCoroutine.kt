package app.pwa

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The analysis of a URL the editor holds pending, run on the caller's dispatcher (kind 1, the only one its caller
 * builds): reads the page and its web manifest ([pwa.PwaAnalyzer.analyze]).
 */
class PwaAnalysisCoroutine(
    private val url: String,
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PwaAnalysisResult {
    override suspend fun invoke(scope: CoroutineScope): PwaAnalysisResult = pwa.PwaAnalyzer.analyze(url)
}
