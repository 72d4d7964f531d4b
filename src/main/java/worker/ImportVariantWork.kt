package worker

import importer.ImportRepository
import importer.ImportRequest
import importer.runImport

/** The import's other variant: the request's source is an unpacked project folder, copied as it is. */
class ImportVariantWork(
    val repository: ImportRepository,
    val request: ImportRequest,
    val progress: (Int) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        runImport(progress, request.source.isDirectory) { repository.importFolder(request.source, request.projectName) }
}
