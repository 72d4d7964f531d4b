package app.ai.agent

/** A saved version of a project (`app.ui.compose3.ModuleContentLambda` 5): its name, the files it holds and when it was saved (epoch ms). */
data class SavedVersion(val id: String, val name: String, val files: List<String>, val timestamp: Long)

/** One entry of a history list (`app.ui.screen2.HistoryComposables.EntryRow`). */
data class HistoryEntry(val id: String, val title: String, val timestamp: Long)

/** A titled group of history entries (`app.ui.screen2.HistoryComposables.GroupRow`). */
data class HistoryGroup(val title: String, val entries: List<HistoryEntry>)
