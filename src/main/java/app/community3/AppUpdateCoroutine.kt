/*
 * Builds edited copies of a stored WebApp for HTML and media apps. updateHtmlApp re-saves HTML
 * files into a new project directory only when the supplied config differs from the stored one. If
 * no HTML file was saved, it deletes the new directory and throws. Otherwise it deletes the old
 * project directory and runs a post-save task. updateMediaApp copies a newly picked media file to
 * local storage and keeps the existing URL when nothing is copied. Both return a new WebApp
 * stamped with the current time and do not store it themselves.
 */
package app.community3

import android.app.Application
import android.net.Uri
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.updateHtmlApp(
        htmlConfig: HtmlConfig?,
        name: String,
        existingApp: WebApp,
        originalUrl: String
    ): WebApp {
            val application = getApplication<Application>()
            // 检查 HTML 配置是否有变化
            val htmlConfigChanged = htmlConfig != null && htmlConfig != existingApp.htmlConfig

            // The null check repeats what htmlConfigChanged already ensures, so the compiler can
            // smart-cast htmlConfig inside this branch.
            val newHtmlConfig = if (htmlConfigChanged && htmlConfig != null) {
                AppLogger.d("MainViewModel", "HTML files changed, re-processing...")

                // Create new project and copy files
                val projectId = UUID.randomUUID().toString().take(8)
                // The project id is the first eight characters of a random UUID, giving a
                // directory apart from the old project's.
                val savedFiles = saveHtmlFiles(htmlConfig.files, application, projectId)

                // Validate saved files
                if (savedFiles.isEmpty() || savedFiles.none { it.type == HtmlFileType.HTML || it.name.endsWith(".html", true) }) {
                    // The save counts as failed when nothing was saved or no file is typed HTML or
                    // ends in ".html", ignoring case. For example, saving only a .css and a .js
                    // file reaches this branch.
                    AppLogger.e("MainViewModel", "No HTML files were saved successfully in update")
                    // Clean up failed project
                    withContext(Dispatchers.IO) { HtmlProjectCleanup(application, projectId, 0)() }
                    // existingApp is left unchanged, and the old project directory is still in
                    // place when this throws.
                    throw Exception(Strings.saveFailedCannotProcessHtml)
                }

                // Delete old project directory, once the new files are saved
                existingApp.htmlConfig?.projectId?.let { oldProjectId ->
                    withContext(Dispatchers.IO) { HtmlProjectCleanup(application, oldProjectId, 0)() }
                }

                // Clear WebView cache
                withContext(Dispatchers.IO) { PostSaveTask(application, 0)() }

                // Every field of the supplied config is kept except projectId and files, which now
                // point at the newly saved copies.
                htmlConfig.copy(
                    projectId = projectId,
                    files = savedFiles
                )
            } else {
                // When the config is null or equal to the stored one, no files are touched.
                existingApp.htmlConfig
            }

        // A blank name keeps the old one; the icon path is always replaced.
        return existingApp.copy(
            name = name.ifBlank { existingApp.name },
            iconPath = originalUrl,
            htmlConfig = newHtmlConfig,
            updatedAt = System.currentTimeMillis()
        )
    }

suspend fun MainViewModel.updateMediaApp(
        appType: AppType,
        uri: Uri?,
        name: String,
        mediaConfig: MediaConfig?,
        existingApp: WebApp,
        originalUrl: String
    ): WebApp {
            val application = getApplication<Application>()
            val isVideo = appType == AppType.VIDEO
            // If the copy returns null, the app keeps its current url.
            val newUrl = withContext(Dispatchers.IO) { copyMediaToLocal(application, uri, isVideo) } ?: existingApp.url
            // mediaPath follows newUrl so the config and url agree; a null mediaConfig keeps the
            // stored config instead.
            val updatedMediaConfig = mediaConfig?.copy(mediaPath = newUrl)

        return existingApp.copy(
            name = name.ifBlank { existingApp.name },
            url = newUrl,
            iconPath = originalUrl,
            appType = appType,
            mediaConfig = updatedMediaConfig ?: existingApp.mediaConfig,
            updatedAt = System.currentTimeMillis()
        )
    }
