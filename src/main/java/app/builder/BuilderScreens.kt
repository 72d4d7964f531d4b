package app.builder

import androidx.compose.runtime.Composer
import app.views.AiCodingChat

/** Screens the route table calls by holder name. */
object BuilderScreens {
    /**
     * The AI coding route: the coding agent on a session's project of a chosen type; [onExport]
     * takes the project's files, its name and its type to make an app of them.
     */
    @JvmStatic
    fun BuilderScreen(onBack: () -> Unit, onExport: (Any?, Any?, Any?) -> Any?, onOpenSettings: () -> Unit, composer: Composer, changed: Int) =
        AiCodingChat(null, onBack, { files, name, type -> onExport(files, name, type) }, onOpenSettings)
}
