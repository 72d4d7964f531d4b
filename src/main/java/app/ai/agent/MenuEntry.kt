package app.ai.agent

import android.content.Context
import java.io.File

/**
 * The files of each session's project: every write of a file keeps a new numbered version
 * (files/ai_coding_projects/SESSION/vN/NAME).
 */
class MenuEntry(val context: Context) {

    private fun sessionDir(sessionId: String) = File(context.filesDir, "ai_coding_projects/$sessionId")

    private fun versions(sessionId: String): List<ProviderResult> =
        (sessionDir(sessionId).listFiles() ?: emptyArray()).mapNotNull { dir ->
            val version = dir.name.removePrefix("v").toIntOrNull() ?: return@mapNotNull null
            dir.listFiles()?.map { ProviderResult(it.name, it.absolutePath, version) }
        }.flatten().sortedBy { it.version }

    /** Writes the file as the session's next version. */
    fun saveFile(sessionId: String, name: String, content: String): ProviderResult {
        val version = (versions(sessionId).maxOfOrNull { it.version } ?: 0) + 1
        val file = File(sessionDir(sessionId), "v$version/$name")
        file.parentFile!!.mkdirs()
        file.writeText(content)
        return ProviderResult(name, file.absolutePath, version)
    }

    /** The newest version of each file of the session. */
    fun getFiles(sessionId: String): List<ProviderResult> =
        versions(sessionId).groupBy { it.name }.map { it.value.last() }

    /** The newest version of the session's main file: the one its coding type writes (index.html, index.js, ...). */
    fun findManifestFile(sessionId: String): ProviderResult? =
        versions(sessionId).lastOrNull()

    /** The newest version's text of the session's file [name], or null when it has none. */
    fun readFile(sessionId: String, name: String): String? =
        versions(sessionId).lastOrNull { it.name == name }?.let { File(it.path).readText() }

    /** Writes [content] (after the newest text, with [append]) as the file's next version. */
    fun writeFile(sessionId: String, name: String, content: String, append: Boolean): ProviderResult =
        saveFile(sessionId, name, if (append) (readFile(sessionId, name) ?: "") + content else content)

    fun listFiles(sessionId: String): List<ProviderResult> = getFiles(sessionId)

    /** The files a picked session offers (`MessageUpdateCoroutine.refreshSelection`'s draft): its newest versions. */
    fun itemsFor(sessionId: String): List<ProviderResult> = getFiles(sessionId)

    /** The newest text of the session's page [pageId] (`MessageUpdateCoroutine.applySettings`), or null. */
    fun format(sessionId: String, pageId: String): String? = readFile(sessionId, pageId)

    fun loadContent(sessionId: String, version: Int): String? =
        versions(sessionId).lastOrNull { it.version == version }?.let { File(it.path).readText() }
}
