package app.ui6

/**
 * File and folder names a project listing leaves out (`ItemMapper` kind 24): the tool and cache folders, as the
 * Python app embedder excludes them.
 */
object IgnoredFiles {
    @JvmField
    val patterns: List<String> = listOf("venv", ".venv", "__pycache__", ".git", "node_modules", ".mypy_cache", ".pytest_cache")
}
