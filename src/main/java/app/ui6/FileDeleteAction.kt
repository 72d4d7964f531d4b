/*
 * Runs a removal chosen by componentId against an ActionTarget. With 0 it passes the record's path
 * to remove. With any other id it looks the record up by id in the target's files flow, deletes
 * that file on disk and drops every entry with that id from the flow's list.
 */
package app.ui6

import app.community2.ActionTarget
import app.community2.RecordInfo
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import kotlin.jvm.internal.Lambda

class FileDeleteAction(
    val i: ActionTarget,
    val destinationState: RecordInfo,
    val componentId: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (this.componentId) {
            0 -> {
                val propertyValue0 = destinationState.path
                i.remove(propertyValue0)
            }
            else -> {
                val recordId0 = destinationState.id
                // The match comes from the flow's current list, not from destinationState. A
                // record that no longer appears there by id means nothing is deleted and the list
                // is left unchanged.
                val flow: MutableStateFlow<List<RecordInfo>> = i.getFilesFlow()

                var matching: RecordInfo? = null
                for (e in flow.value) {
                    if (e.id == recordId0) {
                        matching = e
                        break
                    }
                }
                val target: RecordInfo? = matching
                if (target != null) {
                    val file = File(target.path)
                    // The record is dropped from the list below whatever delete returns.
                    file.delete()

                    // Drop the record from the list, retrying if the list changed meanwhile
                    var fileElement: RecordInfo
                    // compareAndSet succeeds only if the flow still holds data. If another writer
                    // replaced the list meanwhile, the filter reruns on the newer list. Example:
                    // ids [1, 2, 3] with recordId0 = 2 become [1, 3].
                    while (true) {
                        val data = flow.value
                        val filtered = ArrayList<RecordInfo>()
                        val iter: Iterator<RecordInfo> = data.iterator()
                        while (iter.hasNext()) {
                            fileElement = iter.next()
                            if (fileElement.id != recordId0) {
                                filtered.add(fileElement)
                            }
                        }
                        if (flow.compareAndSet(data, filtered)) {
                            break
                        }
                    }
                }
            }
        }
    }
}
