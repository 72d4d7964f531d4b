package apkanalysis

import java.io.File
import java.util.Locale
import java.util.zip.ZipFile

/** What a built APK is made of: its size, its entries' share by category, and hints for a smaller APK. */
data class AnalysisResult(val size: Long, val entries: List<CategoryShare>, val hints: List<Hint>)

/** The share (percent of the entries' compressed bytes) one category takes. */
data class CategoryShare(val category: Category, val bytes: Long, val percent: Float)

enum class Category(val label: String, val color: String) {
    CODE("Code (dex)", "#4CAF50"),
    NATIVE("Native libraries", "#FF9800"),
    ASSETS("Assets", "#2196F3"),
    RESOURCES("Resources", "#9C27B0"),
    SIGNATURE("Signature", "#607D8B"),
    OTHER("Other", "#9E9E9E"),
}

enum class Severity { ERROR, WARNING, INFO }

data class Hint(val severity: Severity, val title: String)

private fun categoryOf(name: String): Category = when {
    name.endsWith(".dex") -> Category.CODE
    name.startsWith("lib/") -> Category.NATIVE
    name.startsWith("assets/") -> Category.ASSETS
    name.startsWith("res/") || name == "resources.arsc" || name == "AndroidManifest.xml" -> Category.RESOURCES
    name.startsWith("META-INF/") -> Category.SIGNATURE
    else -> Category.OTHER
}

/** Reads the APK's entries: the compressed bytes per category, largest first, and hints on what weighs most. */
fun analyzeApk(apk: File): AnalysisResult {
    val sizes = LinkedHashMap<Category, Long>()
    var largeAsset: String? = null
    ZipFile(apk).use { zip ->
        for (entry in zip.entries()) {
            val bytes = entry.compressedSize.coerceAtLeast(0)
            val category = categoryOf(entry.name)
            sizes[category] = (sizes[category] ?: 0L) + bytes
            if (category == Category.ASSETS && bytes > LARGE_ASSET_BYTES && largeAsset == null) largeAsset = entry.name
        }
    }
    val total = sizes.values.sum().coerceAtLeast(1)
    val entries = sizes.entries.sortedByDescending { it.value }.map { CategoryShare(it.key, it.value, it.value * 100f / total) }
    val hints = buildList {
        largeAsset?.let { add(Hint(Severity.WARNING, "Large asset: $it")) }
        entries.firstOrNull { it.category == Category.NATIVE && it.percent > 50f }?.let {
            add(Hint(Severity.INFO, "Native libraries take ${String.format(Locale.ROOT, "%.0f%%", it.percent)} of the APK"))
        }
    }
    return AnalysisResult(apk.length(), entries, hints)
}

/** A byte count as B, KB or MB. */
fun formatSize(bytes: Long): String = when {
    bytes >= 1024 * 1024 -> String.format(Locale.ROOT, "%.1f MB", bytes / 1024.0 / 1024.0)
    bytes >= 1024 -> String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0)
    else -> "$bytes B"
}

private const val LARGE_ASSET_BYTES = 5L * 1024 * 1024
