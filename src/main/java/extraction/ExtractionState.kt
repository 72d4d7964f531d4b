package extraction

/**
 * Where an archive extraction stands, as `apk.builder.ProjectImportCoroutine` (variant 2) shows it: started or failed at
 * a progress (0..1) with a status line, a path picked (status only), or done (a message for the snackbar).
 */
sealed class ExtractionState

class ExtractionStarted(val progress: Float, val status: String) : ExtractionState()

class ExtractionError(val progress: Float, val status: String) : ExtractionState()

class PathSelectionResult(val status: String) : ExtractionState()

class ExtractionCompleted(val message: String) : ExtractionState()
