/*
 * Turns the state holders it is given into an import request, runs the import off the caller's
 * thread and passes the outcome to onResult. When the lambda is called,
 * ImportRequestFactory.create receives importOptions and all 22 request states. An
 * ImportProgressHandler is built over progressSink, progressState and progressTextState, and the
 * work object runs through withContext on Dispatchers.IO. Id 0 runs ImportWork with handler id 0,
 * and any other id runs ImportVariantWork with handler id 1. An Exception other than cancellation
 * is turned into an ImportFailure and sent to the same onResult.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import factory.ImportRequestFactory
import importer.ImportFailure
import importer.ImportOptions
import importer.ImportRepository
import importer.ImportResult
import importer.ImportWork
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import worker.ImportVariantWork

// Builds a request from the form states, runs the work on the IO dispatcher and reports the outcome.
class ImportTaskCoroutine(
    val repository: ImportRepository,
    val onResult: (ImportResult) -> Unit,
    val importOptions: ImportOptions,
    val requestState1: a1.g1_2,
    val requestState2: a1.g1_2,
    val requestState3: a1.g1_2,
    val requestState4: a1.g1_2,
    val requestState5: a1.g1_2,
    val requestState6: a1.g1_2,
    val requestState7: a1.d1_2,
    val requestState8: a1.g1_2,
    val requestState9: a1.e1_2,
    val requestState10: a1.e1_2,
    val requestState11: a1.g1_2,
    val requestState12: a1.g1_2,
    val requestState13: a1.g1_2,
    val requestState14: a1.g1_2,
    val requestState15: a1.g1_2,
    val requestState16: a1.g1_2,
    val requestState17: a1.g1_2,
    val requestState18: a1.g1_2,
    val requestState19: a1.g1_2,
    val requestState20: a1.g1_2,
    val requestState21: a1.g1_2,
    val requestState22: a1.g1_2,
    val progressSink: eg.c_2,
    val progressState: a1.d1_2,
    val progressTextState: a1.g1_2,
    val id: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The two branches differ only in the work class and the handler id, so a change to request
     * building or error handling must be made in both.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> try {
                // The states are passed by position, and their types differ (a1.d1_2 at position
                // 7, a1.e1_2 at positions 9 and 10), so the argument order must match the factory.
                // An Exception thrown while building the request ends up in the catch below.
                val request = ImportRequestFactory.create(
                    importOptions, requestState1, requestState2, requestState3, requestState4, requestState5,
                    requestState6, requestState7, requestState8, requestState9, requestState10, requestState11,
                    requestState12, requestState13, requestState14, requestState15, requestState16,
                    requestState17, requestState18, requestState19, requestState20, requestState21,
                    requestState22
                )
                val progressHandler = ImportProgressHandler(progressSink, progressState, progressTextState, 0)
                // withContext suspends until the work block finishes, then resumes in the caller's
                // context, so onResult runs there rather than on IO. A result that is not an
                // ImportResult fails the cast with ClassCastException and is reported through the
                // catch.
                val result = withContext(
                    Dispatchers.IO,
                    ImportWork(repository, request, progressHandler) as suspend CoroutineScope.() -> Any?
                )
                onResult(result as ImportResult)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends as cancelled, and onResult is not
                // called with a failure when the scope is cancelled.
                if (e is CancellationException) throw e
                // An exception with no message, for example one made with the no-argument
                // constructor, is reported with Strings.failed instead.
                onResult(ImportFailure(e.message ?: Strings.failed))
            }
            else -> try {
                val request = ImportRequestFactory.create(
                    importOptions, requestState1, requestState2, requestState3, requestState4, requestState5,
                    requestState6, requestState7, requestState8, requestState9, requestState10, requestState11,
                    requestState12, requestState13, requestState14, requestState15, requestState16,
                    requestState17, requestState18, requestState19, requestState20, requestState21,
                    requestState22
                )
                // Only the handler id (1 rather than 0) and the ImportVariantWork class set this
                // path apart from id 0.
                val progressHandler = ImportProgressHandler(progressSink, progressState, progressTextState, 1)
                val result = withContext(
                    Dispatchers.IO,
                    ImportVariantWork(repository, request, progressHandler) as suspend CoroutineScope.() -> Any?
                )
                onResult(result as ImportResult)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                onResult(ImportFailure(e.message ?: Strings.failed))
            }
        }
    }
}
