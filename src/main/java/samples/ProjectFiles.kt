package samples

import java.io.File

/** A sample project's files as its page lists them. */
object ProjectFiles {
    /** The paths of the files under [path], relative to it, sorted (guess: what the sample page shows). */
    fun scan(path: String): List<String> {
        val root = File(path)
        return root.walkTopDown().filter { it.isFile }.map { it.relativeTo(root).path }.sorted().toList()
    }
}
