package app.project

/** The package manager a frontend project's lock file names. */
enum class PackageManager { NPM, YARN, PNPM }

/**
 * What the analysis of a frontend project found, as its analysis card (PanelContentLambda case 18) shows it: the
 * framework and its version, the package manager, TypeScript, the dependencies, the output folder, issues and hints.
 */
data class ProjectAnalysis(
    val framework: FrontendFramework,
    val version: String?,
    val packageManager: PackageManager,
    val typeScript: Boolean,
    val dependencies: Map<String, String>,
    val devDependencies: Map<String, String>,
    val outputDir: String,
    val issues: List<String>,
    val suggestions: List<String>,
)
