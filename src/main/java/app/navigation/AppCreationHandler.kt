/*
 * Routes a four-argument create callback to one typed project build through
 * MainViewModel.launchAppCreation, chosen by kind. p1 is the app name, p2 the type-specific
 * config, p3 an optional Uri, and p4 is read only by the frontend branch. Each branch casts p2 to
 * its expected type, labels the build with a type name, then calls navController.j().
 */
package app.navigation

import android.net.Uri
import androidx.navigation.b0_2
import app.community3.AppUpdateCoroutine
import app.community3.CopyAppConfigAction
import app.community3.ErrorResult
import app.project.FrontendFramework
import app.viewmodel.FrontendBuildBlock
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.ui.viewmodel.MainViewModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Create-button handlers: launch a project build and return to the previous screen.
 * [kind] selects the app type the handler builds.
 */
class AppCreationHandler(
    private val viewModel: MainViewModel,
    private val projectId: Long,
    private val navController: b0_2,
    private val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arguments are cast without checks, so a caller passing another type for the chosen kind
     * throws ClassCastException; p3 may be null because it is cast to a nullable Uri.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val appName = p1 as String
        // Kinds 0 to 5 map to PHP, Python, Go, Gallery, HTML and Frontend; any other value,
        // negative ones included, falls through to Node.js.
        when (kind) {
            0 -> {
                viewModel.launchAppCreation(projectId, "PHP", p3 as Uri?, CopyAppConfigAction(appName, p2 as PhpAppConfig, null, 3))
                navController.j()
            }

            1 -> {
                viewModel.launchAppCreation(projectId, "Python", p3 as Uri?, CopyAppConfigAction(appName, p2 as PythonAppConfig, null, 4))
                navController.j()
            }

            2 -> {
                viewModel.launchAppCreation(projectId, "Go", p3 as Uri?, CopyAppConfigAction(appName, p2 as GoAppConfig, null, 1))
                navController.j()
            }

            3 -> {
                val config = p2 as GalleryConfig
                // A gallery needs at least one media item before it can be built
                if (config.items.isEmpty()) {
                    // Publishing an ErrorResult to uiState reports the empty gallery instead of
                    // starting a build, and j() still runs on both paths.
                    viewModel.uiState.value = ErrorResult(Strings.pleaseAddMediaFile)
                } else {
                    viewModel.launchAppCreation(projectId, "Gallery", p3 as Uri?, CopyAppConfigAction(appName, config, null, 0))
                }
                navController.j()
            }

            4 -> {
                // The HTML config is cast as nullable, so a null p2 passes here, unlike the other
                // config branches.
                viewModel.launchAppCreation(projectId, "HTML", p3 as Uri?, AppUpdateCoroutine(viewModel, p2 as HtmlConfig?, appName, null))
                navController.j()
            }

            5 -> {
                // The framework is read but not used by the build
                val framework = (p4 as FrontendFramework).name
                // Unlike the other branches, p2 is passed on as a String rather than a config
                // object.
                viewModel.launchAppCreation(
                    projectId,
                    "Frontend",
                    p3 as Uri?,
                    FrontendBuildBlock(viewModel, p2 as String, appName, null),
                )
                navController.j()
            }

            else -> {
                viewModel.launchAppCreation(projectId, "Node.js", p3 as Uri?, CopyAppConfigAction(appName, p2 as NodeJsConfig, null, 2))
                navController.j()
            }
        }
        // Returns Unit to satisfy the Any return type of Function4.
        return Unit
    }
}
