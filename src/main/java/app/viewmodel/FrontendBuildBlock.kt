package app.viewmodel

import android.app.Application
import app.community3.saveFrontendProject
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import java.util.UUID

/**
 * A frontend app's edit (`AppCreationHandler` kind 5): the built site at [projectPath] is saved as a new project (as
 * `FrontendAppScreen` creates one) and the app takes its files, the new name (blank keeps the old) and icon path.
 */
class FrontendBuildBlock(
    private val viewModel: MainViewModel,
    private val projectPath: String,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (WebApp, String?) -> WebApp {
    override suspend fun invoke(existing: WebApp, iconPath: String?): WebApp {
        val projectId = UUID.randomUUID().toString().take(8)
        val files = viewModel.saveFrontendProject(viewModel.getApplication<Application>(), projectPath, projectId)
        val config = (existing.htmlConfig ?: HtmlConfig()).copy(projectId = projectId, files = files)
        return existing.copy(name = name.ifBlank { existing.name }, iconPath = iconPath, htmlConfig = config, updatedAt = System.currentTimeMillis())
    }
}
