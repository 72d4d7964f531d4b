/*
 * Builds a WebApp record for a new local project, taking one of two paths chosen by which
 * constructor was used: a frontend project saved from a project path with a framework name, or an
 * HTML app whose files come from an existing HtmlConfig. Both paths give the project a fresh
 * eight-character id, save files under it and fill in the same WebApp defaults. Only the HTML path
 * checks the saved files, cleans up on failure and reports the error through the view model's
 * action state.
 */
package app.community3

import android.app.Application
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * variant fixes which branch invoke takes. payload and input hold different things per variant
 * (framework name and project path for 0, the HtmlConfig and app name for 1), and only the
 * matching branch casts them.
 */
class HtmlAppCreator private constructor(
    private val variant: Int,
    private val model: MainViewModel,
    private val payload: Any?,
    private val input: String,
    private val name: String?,
) {

    /**
     * Frontend path: framework goes into payload and projectPath into input, so name is non-null
     * whenever variant is 0.
     */
    constructor(model: MainViewModel, projectPath: String, name: String, framework: String) : this(
        0,
        model,
        framework,
        projectPath,
        name
    )

    /**
     * HTML path: name stays null because the app name travels in input.
     */
    constructor(model: MainViewModel, htmlConfig: HtmlConfig?, appName: String) : this(
        1,
        model,
        htmlConfig,
        appName,
        null
    )

    /**
     * url becomes the icon path, not the app URL. label sets themeType, with "AURORA" as the
     * fallback, and parentProjectId sets categoryId. Returns null only from the HTML path, when no
     * HTML file was saved.
     */
    suspend operator fun invoke(url: String, label: String?, parentProjectId: Long?): WebApp? {
        return if (variant == 0) {
            val application = model.getApplication<Application>()
            // 新建前端项目，在此生成 projectId
            val projectId = UUID.randomUUID().toString().take(8)

            // 保存项目文件
            val savedHtmlFiles = model.saveFrontendProject(application, input, projectId)

            // These casts depend on the variant-0 constructor. A blank name falls back to the
            // framework, so framework "Vue" with name "" gives "Vue App".
            val appName = name as String
            val framework = payload as String
            WebApp(
                name = if (appName.isBlank()) "$framework App" else appName,
                url = "",
                iconPath = url,
                appType = AppType.FRONTEND,
                htmlConfig = HtmlConfig(
                    projectId = projectId,  // 使用实际的项目ID目录
                    files = savedHtmlFiles,
                    enableJavaScript = true,
                    enableLocalStorage = true
                ),
                activationEnabled = false,
                activationCodes = emptyList(),
                activationCodeList = emptyList(),
                bgmEnabled = false,
                bgmConfig = BgmConfig(),
                themeType = label ?: "AURORA",
                categoryId = parentProjectId
            )
        } else {
            // 从已有 htmlConfig 创建，同样需要保存文件
            val htmlConfig = payload as HtmlConfig?
            val application = model.getApplication<Application>()
            // The first eight characters of a random UUID string are its leading hex digits, such
            // as "3f2a9c1e". The same id names the storage directory and goes into the saved
            // HtmlConfig.
            val projectId = UUID.randomUUID().toString().take(8)

            // 获取配置中的文件并保存到磁盘
            val filesToSave = htmlConfig?.files
                ?: emptyList()
                        @Suppress("UNCHECKED_CAST")
            val savedHtmlFiles = withContext(Dispatchers.IO) {
                // This runs on Dispatchers.IO, so the file writes stay off the caller's thread.
                saveHtmlFiles(filesToSave, application, projectId)
            }

            // 检查是否保存了 HTML 文件
            if (savedHtmlFiles.none { it.type == HtmlFileType.HTML || it.name.endsWith(".html", ignoreCase = true) }) {
                // Reached when no saved file has type HTML or a name ending in .html in any letter
                // case. For example, only style.css and app.js fails, while INDEX.HTML passes.
                AppLogger.e("MainViewModel", "No HTML files were saved successfully. savedHtmlFiles=$savedHtmlFiles")
                // 保存失败，清理项目目录
                withContext(Dispatchers.IO) {
                    // Removes the directory made under the new projectId, so a failed save leaves
                    // no files behind.
                    HtmlProjectCleanup(application, projectId, 0)()
                }
                // The error goes to the view model and null is returned, so the caller gets no
                // WebApp.
                model._actionState.value = ErrorResult(Strings.saveFailedCannotProcessHtml)
                return null
            }

            // 更新 htmlConfig 的文件列表
            val updatedHtmlConfig = htmlConfig?.copy(
                projectId = projectId,
                files = savedHtmlFiles
            )

            AppLogger.d("MainViewModel", "HTML app saved successfully: projectId=$projectId, files=${savedHtmlFiles.size}")
            withContext(Dispatchers.IO) {
                // This runs only after the HTML check passes, again on the IO dispatcher.
                PostSaveTask(application, 0)()
            }

            // Unlike the frontend path, htmlConfig here is the copy that carries the new projectId
            // and the saved file list. A blank input gives the name "HTML App".
            WebApp(
                name = if (input.isBlank()) "HTML App" else input,
                url = "",
                iconPath = url,
                appType = AppType.HTML,
                htmlConfig = updatedHtmlConfig,
                activationEnabled = false,
                activationCodes = emptyList(),
                activationCodeList = emptyList(),
                bgmEnabled = false,
                bgmConfig = BgmConfig(),
                themeType = label ?: "AURORA",
                categoryId = parentProjectId
            )
        }
    }
}
