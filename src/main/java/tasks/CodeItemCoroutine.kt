package tasks

/** A code library item's suspend bodies (kind 1 exports it to the project library): the first commit's class. */
typealias CodeItemCoroutine = app.ui6.ExportProjectCoroutine
