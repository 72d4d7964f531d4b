/*
 * Takes the builder's six values and creates a new app through MainViewModel.createApp with the
 * fixed "Media" label, the icon URI and a MediaWebAppBuilder built from the name, type, bundle
 * URI, media config and theme type, then calls j() on the nav controller.
 */
package app.navigation

import android.net.Uri
import app.community3.MediaWebAppBuilder
import com.brimevo.data.model.AppType
import com.brimevo.data.model.MediaConfig
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

/** Creates a new media app from the builder's settings, then returns through the nav controller */
class MediaPickerCallback(
    private val viewModel: MainViewModel,
    private val navController: androidx.navigation.b0_2
) :
    Lambda<Unit>(6),
    Function6<String, AppType, Uri?, MediaConfig?, Uri?, String, Unit> {

    override fun invoke(
        name: String,
        appType: AppType,
        bundleUri: Uri?,
        mediaConfig: MediaConfig?,
        iconUri: Uri?,
        themeType: String
    ) {
        // Unlike AppMediaPickerCallback, no app id is passed.
        viewModel.createApp(
            "Media",
            iconUri,
            MediaWebAppBuilder(this.viewModel, appType, bundleUri, name, mediaConfig, themeType)
        )
        this.navController.j()
    }
}
