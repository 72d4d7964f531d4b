package app.ai.agent

import java.io.File

/** Reads a file of a code project by its path inside the project folder; null when it is not there. */
class CodeFileReader {
    fun readFile(projectPath: String, path: String): String? = File(projectPath, path).takeIf { it.isFile }?.readText()
}
