/*
 * Takes the builder's six values for an existing app and calls MainViewModel.updateApp with the
 * stored appId, the fixed "Media" label, the icon URI and an AppUpdateCoroutine built from the
 * name, type, bundle URI and media config, then calls j() on the nav controller.
 */
package app.navigation

import android.net.Uri
import app.community3.AppUpdateCoroutine
import com.brimevo.data.model.AppType
import com.brimevo.data.model.MediaConfig
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

/** Saves the builder's media settings into an existing app, then returns through the nav controller */
class AppMediaPickerCallback(
    private val viewModel: MainViewModel,
    private val appId: Long,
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
        // The last AppUpdateCoroutine argument is null, whereas MediaPickerCallback passes
        // themeType in that position.
        viewModel.updateApp(
            this.appId,
            "Media",
            iconUri,
            AppUpdateCoroutine(this.viewModel, appType, bundleUri, name, mediaConfig, null)
        )
        this.navController.j()
    }
}
