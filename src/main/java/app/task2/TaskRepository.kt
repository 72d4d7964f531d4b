package app.task2

/** The store an import task writes into: the project import repository (what ImportTaskCoroutine is given). */
typealias TaskRepository = importer.ImportRepository

/** The import task's options (what ImportTaskCoroutine reads the project name from). */
typealias TaskService = importer.ImportOptions
