package app.ui6

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.community3.copyMediaToLocal
import app.community3.saveFrontendProject
import app.project.ProjectAnalyzer
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The frontend app routes (create_frontend_app, edit_frontend_app): [BuildScreen], whose Finish
 * saves the picked project's site (its built output when it has one) as a frontend app, or into
 * the app [appId].
 */
@Composable
fun FrontendAppScreen(viewModel: MainViewModel, appId: Long?, onBack: () -> Unit, onSetUpEnvironment: () -> Unit, importDir: String? = null) {
    BuildScreen(
        onBack = onBack,
        onFinish = { name, path, outputPath, iconUri ->
            viewModel.viewModelScope.launch {
                val application = viewModel.getApplication<Application>()
                val sitePath = outputPath
                    ?: ProjectAnalyzer.analyze(application, Uri.parse(path)).outputDir
                    ?: ProjectAnalyzer.resolveTreeDir(Uri.parse(path)).absolutePath
                val projectId = UUID.randomUUID().toString().take(8)
                val files = viewModel.saveFrontendProject(application, sitePath, projectId)
                val config = HtmlConfig(projectId = projectId, projectName = name, files = files)
                val iconPath = copyMediaToLocal(application, iconUri, false)
                val existing = appId?.let { viewModel.findAppById(it) }
                if (existing == null) {
                    viewModel.saveApp(WebApp(name = name, url = path, appType = AppType.FRONTEND, htmlConfig = config, iconPath = iconPath))
                } else {
                    viewModel.updateApp(existing.copy(name = name, url = path, htmlConfig = config, iconPath = iconPath ?: existing.iconPath, updatedAt = System.currentTimeMillis()))
                }
                onBack()
            }
        },
        onDismiss = onSetUpEnvironment,
        projectId = appId,
        importDir = importDir,
    )
}
