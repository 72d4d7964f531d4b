package php

import android.content.Context
import com.brimevo.util.copyProjectFolder
import java.io.File

/** The PHP projects kept in the app's files dir (php_projects/<id>), and what a picked project's files tell of it. */
class PhpProjectManager(private val context: Context) {

    fun getProjectDir(projectId: String) = File(context.filesDir, "php_projects/$projectId")

    /** "laravel", "thinkphp", "codeigniter", "symfony", "wordpress" or "slim" from the project's marker files; "raw" when none. */
    fun detectFramework(projectDir: File): String {
        fun has(path: String) = File(projectDir, path).exists()
        val composer = File(projectDir, "composer.json").takeIf { it.isFile }?.readText().orEmpty()
        return when {
            has("artisan") || "laravel/framework" in composer -> "laravel"
            has("think") || "topthink/framework" in composer -> "thinkphp"
            has("spark") || has("system/CodeIgniter.php") || "codeigniter4/framework" in composer -> "codeigniter"
            has("bin/console") || "symfony/framework-bundle" in composer -> "symfony"
            has("wp-config.php") || has("wp-includes") -> "wordpress"
            "slim/slim" in composer -> "slim"
            else -> "raw"
        }
    }

    /** The web root a framework serves from ("public"), or a web-root folder with an index.php; "" for the project root. */
    fun detectDocumentRoot(projectDir: File, framework: String): String = when (framework) {
        "laravel", "thinkphp", "codeigniter", "symfony", "slim" -> "public"
        else -> listOf("public", "www", "htdocs", "web").firstOrNull { File(projectDir, "$it/index.php").isFile }.orEmpty()
    }

    /** index.php in the document root when present, else the root's first PHP file, else "index.php". */
    fun detectEntryFile(projectDir: File, documentRoot: String): String {
        val root = if (documentRoot.isEmpty()) projectDir else File(projectDir, documentRoot)
        if (File(root, "index.php").isFile) return "index.php"
        return root.listFiles()?.filter { it.isFile && it.extension == "php" }?.minByOrNull { it.name }?.name ?: "index.php"
    }

    /** Copies a picked project folder in under [projectId], leaving out its git metadata. */
    fun importProject(projectId: String, sourceDir: File): File = copyProjectFolder(sourceDir, getProjectDir(projectId))
}
