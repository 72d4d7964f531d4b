/*
 * Starts the bundled PHP app: it makes sure a PHP binary is available, extracts the php_app assets
 * into php_app_site when the marker check asks for it, then starts the server through the runtime.
 * Progress goes into the phase, serverUrl and errorMsg states that ShellServerScreen watches.
 */
package com.brimevo.ui.shell

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.wordpress.WordPressDependencyManager
import java.io.File
import php.PhpAppRuntime as PhpRuntime

internal suspend fun startPhpServer(
    context: Context,
    config: ShellConfig,
    phpRuntime: PhpRuntime,
    phase: MutableState<String>,
    serverUrl: MutableState<String>,
    errorMsg: MutableState<String>
) {
    try {
        val nativeDir = context.applicationInfo.nativeLibraryDir
        val phpSo = File(nativeDir, "libphp.so")

        // The php executable is copied from assets/php/<abi>/php only when libphp.so is missing
        // from the native library directory, and only if the file is absent or not executable.
        if (!phpSo.exists()) {
            val abi = WordPressDependencyManager.getDeviceAbi()
            val phpDir = WordPressDependencyManager.getPhpDir(context)
            val exePath = File(phpDir, "php")

            if (!exePath.exists() || !exePath.canExecute()) {
                context.assets.open("php/$abi/php").use { input ->
                    exePath.outputStream().use { output -> input.copyTo(output) }
                }
                exePath.setExecutable(true)
            }
        }

        val appDir = File(context.filesDir, "php_app_site")
        val markerFile = File(appDir, ".php_extracted")

        val extractKey = buildExtractionToken(
            context = context,
            assetDir = "php_app",
            versionCode = config.versionCode,
            keyExtra = "${config.phpAppConfig.documentRoot}|${config.phpAppConfig.entryFile}"
        )
        if (shouldReextractAssets(markerFile, extractKey)) {
            appDir.deleteRecursively()
            extractAssetsRecursive(context, "php_app", appDir)
            writeExtractionMarker(markerFile, extractKey)
        }

        phase.value = "starting"
        val port = phpRuntime.startServer(
            documentRoot = config.phpAppConfig.documentRoot,
            projectDir = appDir.absolutePath,
            entryFile = config.phpAppConfig.entryFile.ifBlank { "index.php" },
            port = config.phpAppConfig.port,
            envVars = config.phpAppConfig.envVars
        )

        if (port > 0) {
            serverUrl.value = "http://127.0.0.1:$port"
            phase.value = "ready"
        } else {
            phase.value = "error"
            errorMsg.value = "PHP 服务器启动失败"
        }
    } catch (e: Exception) {
        phase.value = "error"
        errorMsg.value = e.message ?: "未知错误"
    }
}
