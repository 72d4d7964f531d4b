/*
 * Turns a ZIP HTML project into a new WebApp of type HTML and returns it for the caller to store.
 * It collects the project's files under a fresh eight-character project id. If none of them is
 * HTML, it deletes that project's folder, sets an error state and returns null. Otherwise it drops
 * the temporary preview extraction and builds the app from the constructor's settings and the
 * three arguments.
 */
package app.community3

import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFileType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Saves a ZIP HTML project as a WebApp (type=HTML).
 * Returns null and reports an error when the project contains no HTML file.
 */
internal class SaveZipHtmlApp(
    private val viewModel: MainViewModel,
    private val zipSourcePath: String?,
    private val entryFile: String,
    private val appName: String,
    private val enableBgm: Boolean,
    private val fullscreen: Boolean,
    private val keepScreenOn: Boolean,
) {
    suspend operator fun invoke(
        currentIconPath: String?,
        currentDescription: String?,
        currentCategoryId: Long?,
    ): WebApp? {
        val context = viewModel.getApplication<android.app.Application>()
        // Takes the first 8 characters of a random UUID, for example "3f2a9c1e" from "3f2a9c1e-…".
        // The cleanup below expects the files under filesDir/html_projects/<projectId>.
        val projectId = UUID.randomUUID().toString().take(8)

        val htmlFiles =
            MainViewModel.collectZipHtmlFiles(
                viewModel,
                context,
                // A null path collects no files, so the save ends in the no-HTML error below.
                zipSourcePath.orEmpty(),
                projectId,
            )

        // A file counts if its type is HTML or its name ends in ".html" in any case, so
        // "INDEX.HTML" qualifies. Only whether a match exists is used, because the stored entry is
        // the constructor's entryFile, not this file.
        val entryFileResolved = htmlFiles.firstOrNull { it.type == HtmlFileType.HTML || it.name.endsWith(".html", ignoreCase = true) }

        if (entryFileResolved == null) {
            AppLogger.e(
                "MainViewModel",
                "No HTML files found in ZIP project",
            )
            // Deletes the files collected for this project id before reporting failure. Any
            // exception from the delete is swallowed, so the error state is still set.
            withContext(Dispatchers.IO) {
                try {
                    val extractDir = File(context.filesDir, "html_projects/$projectId")
                    if (extractDir.exists()) extractDir.deleteRecursively()
                } catch (_: Exception) {
                }
            }
            viewModel._uiState.value = ErrorResult(Strings.saveFailedNoHtmlInZip)
            return null
        }

        // Reached only on success, and runs on IO because it walks and deletes files.
        withContext(Dispatchers.IO) {
            // Clear the temporary preview extraction
            File(context.cacheDir, "zip_preview").deleteRecursively()
        }

        AppLogger.d(
            "MainViewModel",
            "ZIP HTML app saved: projectId=$projectId, files=${htmlFiles.size}, entry=$entryFile",
        )

        // A blank appName such as "" or " " falls back to "HTML App".
        val name = if (appName.isBlank()) "HTML App" else appName

        // url stays empty for this app type, and app-level activation and BGM are off, while
        // enableBgm only goes into htmlConfig. currentDescription fills themeType, with "AURORA"
        // used when it is null.
        return WebApp(
            name = name,
            url = "",
            iconPath = currentIconPath,
            appType = AppType.HTML,
            htmlConfig =
                HtmlConfig(
                    enableBgm = enableBgm,
                    fullscreen = fullscreen,
                    projectId = projectId,
                    entryFile = entryFile,
                    files = htmlFiles,
                    keepScreenOn = keepScreenOn,
                ),
            activationEnabled = false,
            activationCodes = emptyList(),
            activationCodeList = emptyList(),
            bgmEnabled = false,
            bgmConfig = BgmConfig(),
            themeType = currentDescription ?: "AURORA",
            categoryId = currentCategoryId,
        )
    }
}
