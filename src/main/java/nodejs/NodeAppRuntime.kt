package nodejs

import android.content.Context
import app.server.JsBridge
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.webview.ProjectServerRuntime
import com.brimevo.data.model.NodeJsConfig
import java.io.File

/** Runs a Node.js app's project (`nodejs_projects/<id>`) with the downloaded Node.js runtime. */
class NodeAppRuntime(context: Context) : ProjectServerRuntime(context, "NodeAppRuntime", "nodejs") {
    fun isInstalled() = NodeDependencyManager.isNodeInstalled(context)

    fun getProjectDir(config: NodeJsConfig): File = JsBridge(context).getProjectDir(config.projectId)

    /** Runs the entry file of the project in [projectDir] (a built app's: its own files) on the project's port; the server's address. */
    suspend fun start(config: NodeJsConfig, projectDir: File = getProjectDir(config)): String {
        val entry = config.entryFile ?: JsBridge.detectEntryFile(projectDir)
            ?: throw IllegalStateException("No entry file in ${projectDir.absolutePath}")
        val node = File(NodeDependencyManager.getNodeBinaryDir(context), "libnode.so").absolutePath
        return startProcess(projectDir, config.envVars, config.serverPort) { listOf(node, entry) }
    }
}
