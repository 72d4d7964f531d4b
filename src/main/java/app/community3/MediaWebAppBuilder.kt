/*
 * Builds a WebApp for a chosen image or video. The media at uri is first copied into app storage
 * on the IO dispatcher, and the saved path is then used both as the app's URL and as its media
 * path.
 */
package app.community3

import android.app.Application
import android.net.Uri
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaWebAppBuilder(val viewModel: MainViewModel, val appType: AppType, val uri: Uri?, val defaultName: String, val mediaConfig: MediaConfig?, val themeType: String) {
    suspend fun build(title: String?, iconSource: String?, communityPostId: Long?): WebApp? {
        val application = viewModel.getApplication<Application>()
        val isVideo = appType == AppType.VIDEO
        val savedPath = withContext(Dispatchers.IO) {
            copyMediaToLocal(application, uri, isVideo)
        } ?: run {
            viewModel.mediaSaveState.value = MediaState.Error(Strings.failedSaveMediaFile)
            return null
        }
        // A blank name falls back to a type label. For example, "  " with AppType.VIDEO becomes
        // "Video App", and any other type becomes "Image App".
        val resolvedName = if (defaultName.isBlank()) {
            if (isVideo) "Video App" else "Image App"
        } else {
            defaultName
        }
        return WebApp(
            name = resolvedName,
            url = savedPath,
            appType = appType,
            mediaConfig = (mediaConfig ?: MediaConfig()).copy(mediaPath = savedPath),
            bgmConfig = BgmConfig(),
            iconPath = iconSource,
            themeType = themeType
        )
    }
}
