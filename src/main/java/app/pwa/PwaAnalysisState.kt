package app.pwa

/** The URL analysis' state on the view model (`pwaAnalysisState`), as the editor's analyze button and its cards read it. */
sealed class PwaAnalysisState {
    object Idle : PwaAnalysisState()
    object Analyzing : PwaAnalysisState()
    class Success(val result: PwaAnalysisResult?) : PwaAnalysisState()
    class Error(val message: String) : PwaAnalysisState()
}

typealias PwaAnalyzing = PwaAnalysisState.Analyzing
typealias PwaAnalysisSuccess = PwaAnalysisState.Success
typealias PwaAnalysisError = PwaAnalysisState.Error
/** Back to idle once the result is applied or dismissed. */
typealias PwaDismiss = PwaAnalysisState.Idle

/** What a page and its web manifest tell of the app: its name, icons and theme colour; [error] when it could not be read. */
data class PwaAnalysisResult(
    val url: String,
    val name: String? = null,
    val manifestUrl: String? = null,
    val iconUrls: List<String> = emptyList(),
    val themeColor: String? = null,
    val error: String? = null,
)

/** One choice in the result card's list (an icon the page offers). */
data class PwaOption(val label: String, val value: String, val isSelected: Boolean)
