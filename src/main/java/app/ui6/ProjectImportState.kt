package app.ui6

import androidx.compose.runtime.MutableState

/** The Node import's progress line, error and resulting project id, as `ProjectImportCoroutine` writes them (`ImportUriHandler2`). */
class ProjectImportState(
    val status: MutableState<String?>,
    val error: MutableState<String?>,
    val resultPath: MutableState<String?>
)
