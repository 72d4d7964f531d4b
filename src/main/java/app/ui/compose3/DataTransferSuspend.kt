package app.ui.compose3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.viewmodel.MainViewModel
import com.google.gson.Gson
import gd.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * UriPickHandler's job on the picked [uri], in the backup zip format of MainViewModel
 * (data_exportToUri / data_importFromUri): kind 0 writes every app of [repository] into it, kind 1
 * adds the apps it holds as new rows. [uriState] gets the Uri, [nameState] the result message.
 */
@Suppress("UNUSED_PARAMETER")
class DataTransferSuspend(
    private val preferences: PreferenceStore,
    private val repository: WebAppRepository,
    private val uri: Uri,
    private val uriState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val pathState: MutableState<String>,
    private val context: Context,
    continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        uriState.value = uri.toString()
        nameState.value = try {
            if (kind == 0) export() else import()
        } catch (e: Exception) {
            e.message ?: if (kind == 0) Strings.exportFailed else Strings.msgImportFailed
        }
    }

    private suspend fun export(): String {
        val apps = repository.getAllWebApps().first()
        val json = Gson().toJson(MainViewModel.AppBackup(apps, emptyList()))
        val written = withContext(Dispatchers.IO) { MainViewModel.writeBackupZip(context, uri, json) }
        if (!written) throw IllegalArgumentException(Strings.exportFailed)
        return Strings.exportSuccess
    }

    private suspend fun import(): String {
        val json = withContext(Dispatchers.IO) { MainViewModel.readBackupZip(context, uri) }
            ?: throw IllegalArgumentException(Strings.msgImportFailed)
        val backup = Gson().fromJson(json, MainViewModel.AppBackup::class.java)
        // Only the app repository is at hand here: imported apps come in without their category.
        backup.apps.forEach { repository.createWebApp(it.copy(id = 0, categoryId = null)) }
        return Strings.batchImportSuccess.replace("%d", backup.apps.size.toString())
    }
}
