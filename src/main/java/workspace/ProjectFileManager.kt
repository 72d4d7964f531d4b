package workspace

import java.io.File

/** Lists a project folder for the file browser: its entries, folders first, each group by name. */
class ProjectFileManager {
    fun loadEntries(path: String): List<Any> =
        File(path).listFiles()?.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase() })).orEmpty()
}
