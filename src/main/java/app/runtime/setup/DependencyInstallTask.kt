/*
 * Runs one setup job picked by kind when invoked with a coroutine scope: kind 0 installs the
 * Python runtime, kind 1 runs a DelayedAction on the IO dispatcher, and any other kind installs
 * Node. Both install paths go in the same order: set the helper's state to a preparing value, call
 * checkEnvironment, install only when needed, then publish a ready state and return true. Any
 * exception is logged, turned into an error state and gives false.
 */
package app.runtime.setup

import android.content.Context
import com.brimevo.core.linux.LinuxEnvironmentManager.Companion as RuntimeEnvironment
import com.brimevo.core.nodejs.NodeDependencyManager as ConnectivityHelper
import com.brimevo.core.python.PythonDependencyManager as OverlayHelper
import app.server.DownloadStateError
import app.server.NodeReadyState
import app.server.NodeSetupState
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.DelayedAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class DependencyInstallTask(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
        0 -> installPython()
        1 -> {
            // The DelayedAction runs as the block on Dispatchers.IO; its result is dropped and
            // Unit is returned.
            withContext(Dispatchers.IO, DelayedAction(context, null, 0))
            Unit
        }
        else -> installNode()
    }

    private suspend fun installPython(): Any? {
        val displayHelper = RuntimeEnvironment
        val state = OverlayHelper.state
        return try {
            // Set before the environment check, so the state changes before any other work, even
            // when the runtime turns out to be installed already.
            state.value = PreparingState
            displayHelper.getInstance(context).checkEnvironment()

            if (OverlayHelper.isInstalled(context)) {
                state.value = ReadyState
                return true
            }

            val version = OverlayHelper.releaseTag()
            // A zh default language gets the cnSource handle; any other language gets an ApiClient
            // built from the download URL and a one-item list holding the mirror URL.
            val handle = if (Locale.getDefault().language == "zh") {
                OverlayHelper.cnSource(version)
            } else {
                ApiClient(OverlayHelper.downloadUrl(version), listOf(OverlayHelper.mirrorUrl(version)))
            }

            val ok = OverlayHelper.install(
                context = context,
                url = handle,
                releaseTag = version
            )

            // On a failed install the state keeps the preparing value set above, and false is
            // returned.
            if (!ok) return false
            state.value = ReadyState
            AppLogger.i("PythonDependencyManager", "Python 运行时下载完成")
            true
        } catch (e: Exception) {
            AppLogger.e("PythonDependencyManager", "下载 Python 运行时失败", e)
            state.value = RetryableErrorState(e.message ?: "未知错误")
            false
        }
    }

    private suspend fun installNode(): Any? {
        val displayHelper = RuntimeEnvironment
        val state = ConnectivityHelper.state
        return try {

            state.value = NodeSetupState
            displayHelper.getInstance(context).checkEnvironment()

            // The when covers both Mirror values: OFFICIAL picks defaultSpec and TAOBAO picks
            // fallbackSpec.
            val spec = when (ConnectivityHelper.currentMirror()) {
                ConnectivityHelper.Mirror.OFFICIAL -> ConnectivityHelper.defaultSpec
                ConnectivityHelper.Mirror.TAOBAO -> ConnectivityHelper.fallbackSpec
            }

            // Unlike the Python path, an already installed Node still reaches the ready state and
            // the log line below.
            if (!ConnectivityHelper.isInstalled(context)) {
                val ok = ConnectivityHelper.install(
                    context = context,
                    spec = spec,
                )
                if (!ok) return false
            }

            state.value = NodeReadyState
            AppLogger.i("NodeDependencyManager", "Node.js 运行时下载完成")
            true
        } catch (e: Exception) {
            AppLogger.e("NodeDependencyManager", "下载 Node.js 运行时失败", e)
            state.value = DownloadStateError(e.message ?: "未知错误")
            false
        }
    }
}
