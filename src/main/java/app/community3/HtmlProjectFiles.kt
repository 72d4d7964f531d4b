package app.community3

import android.content.Context
import com.brimevo.data.model.HtmlFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies an HTML project's files into the app's project folder (html_projects/[projectId]), keeping
 * each file's relative name; returns the copies that exist afterwards (a file that can't be read is left out).
 */
suspend fun saveHtmlFiles(files: List<HtmlFile>, context: Context, projectId: String): List<HtmlFile> = withContext(Dispatchers.IO) {
    val projectDir = File(context.filesDir, "html_projects/$projectId")
    files.mapNotNull { file ->
        val source = File(file.path)
        if (!source.isFile) return@mapNotNull null
        val target = File(projectDir, file.name)
        target.parentFile?.mkdirs()
        if (source.canonicalPath != target.canonicalPath) source.copyTo(target, overwrite = true)
        file.copy(path = target.absolutePath)
    }
}

/**
 * Copies a frontend project's site ([projectPath]: its built output folder, or the project itself
 * less node_modules and git metadata) into html_projects/[projectId]; returns its files.
 */
suspend fun com.brimevo.ui.viewmodel.MainViewModel.saveFrontendProject(context: Context, projectPath: String, projectId: String): List<HtmlFile> =
    withContext(Dispatchers.IO) {
        val source = File(projectPath)
        val files = source.walkTopDown().onEnter { it.name != "node_modules" && it.name != ".git" }.filter { it.isFile }
            .map { HtmlFile(it.relativeTo(source).path, it.absolutePath, app.ui6.htmlFileTypeOf(it.name)) }.toList()
        saveHtmlFiles(files, context, projectId)
    }
