package app.community3

import android.net.Uri
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.coroutines.Continuation

/**
 * The change an edited media app gets ([MainViewModel.updateApp]'s update, as the media editor's save builds it): new
 * name, type and settings, and the picked file copied in when there is one ([updateMediaApp]). The HTML form
 * ([MainViewModel.launchAppCreation]'s update, `AppCreationHandler` kind 4) is [updateHtmlApp] with the new icon path.
 */
class AppUpdateCoroutine private constructor(
    private val viewModel: MainViewModel,
    private val appType: AppType?,
    private val uri: Uri?,
    private val name: String,
    private val mediaConfig: MediaConfig?,
    private val htmlConfig: HtmlConfig?,
) : suspend (WebApp) -> WebApp, suspend (WebApp, String?) -> WebApp {
    constructor(
        viewModel: MainViewModel, appType: AppType, uri: Uri?, name: String, mediaConfig: MediaConfig?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<WebApp>?,
    ) : this(viewModel, appType, uri, name, mediaConfig, htmlConfig = null)

    constructor(viewModel: MainViewModel, htmlConfig: HtmlConfig?, name: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<WebApp>?) :
        this(viewModel, null, null, name, null, htmlConfig)

    override suspend fun invoke(existing: WebApp): WebApp = viewModel.updateMediaApp(appType!!, uri, name, mediaConfig, existing, existing.iconPath ?: "")

    override suspend fun invoke(existing: WebApp, iconPath: String?): WebApp =
        viewModel.updateHtmlApp(htmlConfig, name, existing, iconPath ?: existing.iconPath ?: "")
}
