package app.project

import editor.EditOption
import editor.NamedTarget

/** The state of a frontend project's import or build (CopyingProject, in Java, is one too). */
abstract class ProjectBase

object ProjectStateIdle : ProjectBase()

/** The project is being analysed. */
object ProjectStateImport : ProjectBase()

/** The project's files are being imported ([progress] 0..1). */
data class ImportingStatus(val progress: Float) : ProjectBase()

data class ProjectStateInstalling(val progress: Float, val currentPackage: String) : ProjectBase()

data class ProjectStateBuilding(val progress: Float, val stage: String) : ProjectBase()

object ProjectStateProcessing : ProjectBase()

/** Done: the built site is in [outputPath] ([fileCount] files). */
data class ProjectStateSuccess(val outputPath: String, val fileCount: Int) : ProjectBase()

/** Built and ready to be made an app under [name] (the done button hands it on). */
data class ProjectStateDone(override val name: String) : ProjectBase(), NamedTarget

data class ProjectStateError(val message: String) : ProjectBase()

/** How a frontend project is turned into an app: its built output imported as is, or built from source first. */
enum class BuildStep { IMPORT_DIST, FULL_BUILD }

/** What the analysis of a picked project found: its log (errors block the build), framework and built output folder. */
data class BuildResult(
    val logs: List<LogEntry>,
    val framework: String? = null,
    val outputDir: String? = null,
) : EditOption {
    /** The analysis log, as the Node.js project screen reads it. */
    val entries: List<LogEntry> get() = logs

    /** What the done action passes on: the built output folder. */
    override val value: Any? get() = outputDir
}
