package app.ui6

import com.brimevo.core.stats.BatchImportService

/**
 * Suspending step that hands a batch of entries to [BatchImportService.importEntries]
 * and returns its result.
 */
class ImportEntriesJob(
    @JvmField val importService: BatchImportService,
) : suspend (List<*>) -> Any? {
    /**
     * The service result is returned as is, and any exception from importEntries propagates to the
     * caller.
     */
    override suspend fun invoke(entries: List<*>): Any? {
        return importService.importEntries(entries)
    }
}
