package golang

import android.content.Context
import app.goproject.GoProjectManager
import com.brimevo.core.webview.ProjectServerRuntime
import com.brimevo.data.model.GoAppConfig
import java.io.File

/** Runs a Go app's built program (in `go_projects/<id>`, its bin or build folder). */
class GoAppRuntime(context: Context) : ProjectServerRuntime(context, "GoAppRuntime", "go") {
    /** Runs the binary with PORT set; the server's address. */
    suspend fun start(config: GoAppConfig): String {
        val projectDir = GoProjectManager(context).getProjectDir(config.projectId)
        val binary = listOf(projectDir, File(projectDir, "bin"), File(projectDir, "build"))
            .map { File(it, config.binaryName) }
            .firstOrNull { config.binaryName.isNotEmpty() && it.isFile }
            ?: throw IllegalStateException("No built Go binary in ${projectDir.absolutePath}")
        binary.setExecutable(true)
        return startProcess(projectDir, config.envVars) { listOf(binary.absolutePath) }
    }
}
