package app.community3

import android.net.Uri
import app.ui6.mediaAppUpdate
import com.brimevo.data.model.AppType
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.coroutines.Continuation

/**
 * The change an edited media app gets ([MainViewModel.updateApp]'s update, as the media editor's save builds it): new
 * name, type and settings, and the picked file copied in when there is one ([mediaAppUpdate]).
 */
class AppUpdateCoroutine(
    private val viewModel: MainViewModel,
    private val appType: AppType,
    private val uri: Uri?,
    private val name: String,
    private val mediaConfig: MediaConfig?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<WebApp>?,
) : suspend (WebApp) -> WebApp {
    override suspend fun invoke(existing: WebApp): WebApp = mediaAppUpdate(viewModel, name, appType, uri, mediaConfig)(existing)
}
