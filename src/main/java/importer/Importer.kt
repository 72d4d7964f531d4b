package importer

import java.io.File

/** What a project import is given: the name the imported project is stored under. */
class ImportOptions(val projectName: String)

/** One import: the picked source (a ZIP file or an unpacked project folder) and the project's name. */
class ImportRequest(val source: File, val projectName: String)

/** The outcome an import reports to its screen. */
sealed class ImportResult

/** The project was stored; [files] are its files, now under the projects folder. */
class ImportSuccess(val files: List<File>) : ImportResult()

/** The import failed; [message] tells why. */
class ImportFailure(val message: String) : ImportResult()

/** Stores imported projects as folders under [projectsDir], one a project name. */
class ImportRepository(val projectsDir: File) {
    /** Unpacks the ZIP [zip] into the project folder [name]; returns its files. */
    fun importZip(zip: File, name: String): List<File> {
        val dir = File(projectsDir, name).apply { mkdirs() }
        zip.inputStream().use { app.ui6.unzipInto(it, dir) }
        return dir.walkTopDown().filter { it.isFile }.toList()
    }

    /** Copies the folder [source] into the project folder [name]; returns its files. */
    fun importFolder(source: File, name: String): List<File> {
        val dir = File(projectsDir, name).apply { mkdirs() }
        source.copyRecursively(dir, overwrite = true)
        return dir.walkTopDown().filter { it.isFile }.toList()
    }
}

/** Imports the request's ZIP file: progress 0 before, 100 after. */
class ImportWork(
    val repository: ImportRepository,
    val request: ImportRequest,
    val progress: (Int) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        runImport(progress, request.source.isFile) { repository.importZip(request.source, request.projectName) }
}

/** An import's steps: progress 0, a failure when the source is not of the kind ([sourceFits]), else [import]'s files and progress 100. */
fun runImport(progress: (Int) -> Unit, sourceFits: Boolean, import: () -> List<File>): ImportResult {
    progress(0)
    if (!sourceFits) return ImportFailure(com.brimevo.core.i18n.Strings.msgImportFailed)
    val files = import()
    progress(100)
    return ImportSuccess(files)
}
