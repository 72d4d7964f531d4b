package com.brimevo.core.linux

import android.content.Context
import app.project.LogEntry
import app.project.LogLevel
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Builds a Node.js frontend project: reads its package.json, copies it into the app's work dir
 * (without node_modules), then runs npm install and the build script with the Linux
 * environment's Node.js, and reports the output folder.
 */
class NodeProjectBuilder(context: Context) {
    private val appContext = context.applicationContext
    private val _buildState = MutableStateFlow<NodeBuildState>(NodeBuildState.Idle)
    val buildState: StateFlow<NodeBuildState> = _buildState.asStateFlow()
    private val _buildLogs = MutableStateFlow<List<LogEntry>>(emptyList())
    val buildLogs: StateFlow<List<LogEntry>> = _buildLogs.asStateFlow()

    fun reset() {
        _buildState.value = NodeBuildState.Idle
        _buildLogs.value = emptyList()
    }

    private fun log(level: LogLevel, message: String, details: String? = null) {
        _buildLogs.value = _buildLogs.value + LogEntry(level, message, details)
    }

    private fun fail(message: String) {
        log(LogLevel.ERROR, message)
        _buildState.value = NodeBuildState.Error(message)
    }

    suspend fun build(projectPath: String) = withContext(Dispatchers.IO) {
        reset()
        _buildState.value = NodeBuildState.Analyzing
        val source = File(projectPath)
        val packageJson = File(source, "package.json")
        if (!packageJson.isFile) return@withContext fail("package.json not found: $projectPath")
        val scripts = try {
            JsonParser.parseString(packageJson.readText()).asJsonObject.getAsJsonObject("scripts")
        } catch (e: Exception) {
            return@withContext fail("Invalid package.json: ${e.message}")
        }
        val hasBuild = scripts?.has("build") == true
        log(LogLevel.INFO, "Project analyzed", "build script: $hasBuild")

        val workDir = File(appContext.filesDir, "node_build/${source.name}")
        workDir.deleteRecursively()
        val files = source.walk().onEnter { it.name != "node_modules" && it.name != ".git" }.filter { it.isFile }.toList()
        files.forEachIndexed { i, file ->
            file.copyTo(File(workDir, file.relativeTo(source).path), overwrite = true)
            _buildState.value = NodeBuildState.CopyingFiles((i + 1f) / files.size)
        }
        log(LogLevel.INFO, "Copied ${files.size} files")

        val env = LinuxEnvironmentManager.getInstance(appContext)
        env.checkEnvironment()
        if (env.state.value !is EnvironmentState.Ready) return@withContext fail("Linux environment not installed")
        val node = File(env.envDir, "rootfs/usr/bin/node").absolutePath
        val npm = File(env.envDir, "rootfs/usr/lib/node_modules/npm/bin/npm-cli.js").absolutePath

        _buildState.value = NodeBuildState.InstallingDeps(0f, "")
        if (!run(workDir, node, npm, "install")) return@withContext fail("npm install failed")
        if (hasBuild) {
            _buildState.value = NodeBuildState.Building(0.5f, "npm run build")
            if (!run(workDir, node, npm, "run", "build")) return@withContext fail("npm run build failed")
        }
        _buildState.value = NodeBuildState.Processing
        val output = listOf("dist", "build", "out").map { File(workDir, it) }.firstOrNull { File(it, "index.html").isFile }
            ?: return@withContext fail("No build output with index.html")
        log(LogLevel.INFO, "Build finished", output.absolutePath)
        _buildState.value = NodeBuildState.Success(output.absolutePath)
    }

    private fun run(dir: File, vararg command: String): Boolean {
        val process = try {
            ProcessBuilder(*command).directory(dir).redirectErrorStream(true).start()
        } catch (e: IOException) {
            return false
        }
        process.inputStream.bufferedReader().forEachLine { log(LogLevel.INFO, it) }
        return process.waitFor() == 0
    }
}
