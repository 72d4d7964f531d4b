/*
 * Backs two one-argument callbacks that share path, name, loading and error states. Mode 0
 * receives an h0.g_2 and calls its o with the size of hd.t_2.b, a content type and an item
 * renderer built from LazyRowItemContent with the same states and scope. Mode 1 receives a picked
 * folder URI and turns it into a file path. It then stores the path and its last segment and
 * launches a coroutine in scope with the path and the loading and error states.
 */
package app.ui.compose3

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File

class FolderPathResolver private constructor(
    private val id: Int,
    private val scope: eg.c_2,
    private val pathState: a1.g1_2,
    private val nameState: a1.g1_2,
    private val loadingState: a1.g1_2,
    private val errorState: a1.g1_2
) : (Any?) -> Any? {

    /**
     * The context argument is not stored; this overload only selects mode 1.
     */
    constructor(
        pathState: a1.g1_2,
        nameState: a1.g1_2,
        loadingState: a1.g1_2,
        errorState: a1.g1_2,
        context: Context,
        scope: eg.c_2
    ) : this(1, scope, pathState, nameState, loadingState, errorState)

    constructor(
        pathState: a1.g1_2,
        nameState: a1.g1_2,
        loadingState: a1.g1_2,
        errorState: a1.g1_2,
        scope: eg.c_2
    ) : this(0, scope, pathState, nameState, loadingState, errorState)

    override operator fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val listState = arg as h0.g_2
                val channels = hd.t_2.b
                val count = channels.size
                val contentType = ie.s_2(channels, 28)
                val itemContent = LazyRowItemContent(
                    channels,
                    pathState,
                    nameState,
                    loadingState,
                    errorState,
                    scope
                )
                listState.o(count, null, contentType, i1.c_2(itemContent, true, -632812321))
            }

            else -> {
                val folder = arg as Uri?
                if (folder != null) {
                    // Turns a tree URI such as "primary:Download" into a file system path
                    val path = try {
                        val docId = DocumentsContract.getTreeDocumentId(folder)!!
                        // For example, "1234-ABCD:Music" gives /storage/1234-ABCD/Music. The URI's
                        // own path is used instead when there is no colon, or when
                        // getTreeDocumentId throws or returns null.
                        val parts = docId.split(":")
                        if (parts.size >= 2) {
                            val type = parts[0]
                            val volumsePath = parts[1]
                            when {
                                type == "primary" -> "/storage/emulated/0/$volumsePath"

                                else -> "/storage/$type/$volumsePath"
                            }
                        } else {
                            folder.path
                        }
                    } catch (e: Exception) {
                        folder.path
                    }
                    // A null path leaves every state unchanged and launches nothing.
                    if (path != null) {
                        pathState.value = path
                        val folderName = File(path).name
                        nameState.value = folderName
                        // Runs only after the path and name states are set.
                        zf.a0_2.t(scope, null, re.nf_2(path, loadingState, errorState, null, 0), 3)
                    }
                }
            }
        }
        return Unit
    }
}
