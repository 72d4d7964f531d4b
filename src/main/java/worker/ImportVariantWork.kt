package worker

import importer.ImportFailure
import importer.ImportRepository
import importer.ImportRequest
import importer.ImportSuccess

/** The import's other variant: the request's source is an unpacked project folder, copied as it is. */
class ImportVariantWork(
    val repository: ImportRepository,
    val request: ImportRequest,
    val progress: (Int) -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        progress(0)
        if (!request.source.isDirectory) return ImportFailure(com.brimevo.core.i18n.Strings.msgImportFailed)
        val files = repository.importFolder(request.source, request.projectName)
        progress(100)
        return ImportSuccess(files)
    }
}
