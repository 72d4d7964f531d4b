package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.navigation.EditAppNavigation
import app.navigation.RouteArgAction
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.MainViewModel

/** The home tab's holder, as its callers name it: forwards to the first commit's compiled [showMainScreen]. */
object AppHomeComposables {
    /** Shows or hides a dialog held in [state] (CallbackLambda's kinds 11-13 hide the app's dialog before the action). */
    @JvmStatic
    fun setDialogVisible(state: a1.g1_2, visible: Boolean) {
        state.value = visible
    }

    @Composable
    fun showMainScreen(
        viewModel: MainViewModel,
        onCreateWeb: app.ui.compose3.ActionFunction,
        onCreateMedia: Function0<*>,
        onCreateGallery: Function0<*>,
        onCreateHtml: Function0<*>,
        onCreateFrontend: Function0<*>,
        onCreateNodeJs: Function0<*>,
        onCreateWordPress: Function0<*>,
        onCreatePhp: Function0<*>,
        onCreatePython: Function0<*>,
        onCreateGo: Function0<*>,
        editNavigation: EditAppNavigation,
        onOpenApp: Function1<*, *>,
        routeAction: RouteArgAction,
        onOpenSettings: Function0<*>,
        onOpenAbout: Function0<*>,
        onOpenExtensions: Function0<*>,
        onOpenAiSettings: Function0<*>,
        onOpenThemes: Function0<*>,
        onOpenStats: Function0<*>,
        composer: Composer = currentComposer,
        changed: Int = 0,
    ) {
        @Suppress("UNCHECKED_CAST")
        val open = onOpenApp as (Any) -> Any?
        app.ui6.showMainScreen(
            viewModel, onCreateWeb, { onCreateMedia() }, { onCreateGallery() }, { onCreateHtml() }, { onCreateFrontend() },
            { onCreateNodeJs() }, { onCreateWordPress() }, { onCreatePhp() }, { onCreatePython() }, { onCreateGo() }, editNavigation,
            { app -> open(app) }, routeAction, { onOpenSettings() }, { onOpenAbout() }, { onOpenExtensions() }, { onOpenAiSettings() },
            { onOpenThemes() }, { onOpenStats() }, composer, changed,
        )
    }

    /**
     * A Chrome extension module's details: back button, icon and name, version and author, description and source
     * (ComposeScreenLambda2 kind 6 restarts it; the first commit holds no body, so this is its plainest form).
     */
    @JvmStatic
    @Composable
    fun ChromeExtensionDetail(module: ExtensionModule, onBack: () -> Unit, composer: Composer = currentComposer, changed: Int = 0) {
        Column {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = Strings.back) }
            Text("${module.icon} ${module.name}")
            Text("v${module.version.name}" + (module.author?.let { " · ${it.name}" } ?: ""))
            Text(module.description)
            if (module.sourceUrl.isNotEmpty()) Text(module.sourceUrl)
        }
    }
}
