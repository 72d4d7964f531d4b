/*
 * Forwards the captured service, callback and suspend import function to Content when the
 * composable function object is invoked.
 */
package app.ui6

import com.brimevo.core.stats.BatchImportService
import kotlin.jvm.internal.Lambda

class ImportLambda(val importService: BatchImportService, val onAction: Function0<Unit>, val importState: suspend (List<*>) -> Any?, val changedFlags: Int) : Lambda<Any>(2), Function2<a1.n_2, Int, Any> {

    override fun invoke(composer: a1.n_2, changed: Int): Any {
        // The low bit is always set in the stored flags before they are converted by e0 and passed
        // on.
        val flags = a1.e_2.e0(changedFlags or 1)
        Content(importService, onAction, importState, composer, flags)
        return Unit
    }
}
