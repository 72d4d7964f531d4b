package app.server

import android.content.Context
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.util.copyProjectFolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.net.BindException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The Node.js projects kept in the app's files dir (nodejs_projects/<id>), where the APK builder reads them. */
class JsBridge(private val context: Context) {

    fun getProjectDir(projectId: String) = File(context.filesDir, "nodejs_projects/$projectId")

    /** Copies a picked project folder in under [projectId], leaving out its git metadata. */
    fun copyProject(projectId: String, sourceDir: File): File = copyProjectFolder(sourceDir, getProjectDir(projectId))

    /**
     * Stops the local server [startServer] started; the failure when closing failed, else null. The explicit-continuation
     * form [StopServerContinuation] calls; a resumed frame (sign bit) gets back the result it holds.
     */
    @Suppress("UNUSED_PARAMETER")
    fun stopServer(port: Int?, reason: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is StopServerContinuation && continuation.label < 0) return resumedValue(continuation.result)
        return suspend {
            withContext(Dispatchers.IO) { runCatching { LocalHttpServer.getInstance(context).stop() }.exceptionOrNull() }
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun startOn(port: Int): String = withContext(Dispatchers.IO) {
        val dir = File(context.filesDir, "nodejs_projects").apply { mkdirs() }
        var attempt = 0
        while (true) {
            try {
                return@withContext LocalHttpServer.getInstance(context).start(dir, port + attempt)
            } catch (e: BindException) {
                if (++attempt >= MAX_START_ATTEMPTS) throw e
            }
        }
        @Suppress("UNREACHABLE_CODE")
        ""
    }

    companion object {
        private const val MAX_START_ATTEMPTS = 10

        /**
         * Starts the app's local server over the Node.js projects folder on [port], trying the next port up while
         * one is taken (up to [MAX_START_ATTEMPTS] ports); the server's address. The explicit-continuation form
         * [StartServerContinuation] calls; a resumed frame (sign bit) gets back the result it holds.
         */
        @JvmStatic
        fun startServer(owner: JsBridge, port: Int, continuation: Continuation<Any?>): Any? {
            if (continuation is StartServerContinuation && continuation.label < 0) return resumedValue(continuation.result)
            return suspend { owner.startOn(port) }.startCoroutineUninterceptedOrReturn(continuation)
        }

        /** A frame's saved result (a raw value or a boxed failure), its failure rethrown. */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private fun resumedValue(result: Any?): Any? = Result<Any?>(result).getOrThrow()

        private val entryCandidates = listOf(
            "server.js", "app.js", "index.js", "main.js", "src/server.js", "src/app.js", "src/index.js", "src/main.js",
            "server.ts", "app.ts", "index.ts", "src/index.ts", "src/main.ts",
        )

        /** The "main" of package.json when that file exists, else the first usual entry file present; null when none. */
        fun detectEntryFile(projectDir: File): String? {
            val packageJson = File(projectDir, "package.json")
            if (packageJson.isFile) {
                val main = try {
                    Gson().fromJson(packageJson.readText(), JsonObject::class.java)?.get("main")?.asString
                } catch (e: Exception) {
                    null
                }
                if (main != null && File(projectDir, main).isFile) return main
            }
            return entryCandidates.firstOrNull { File(projectDir, it).isFile }
        }
    }
}
