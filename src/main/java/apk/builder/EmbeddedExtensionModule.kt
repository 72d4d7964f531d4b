package apk.builder

import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.extension.ModuleRunTime
import com.brimevo.core.extension.UrlMatchRule

/**
 * Extension module data embedded into the app.
 */
data class EmbeddedExtensionModule(
    val id: String,
    val name: String,
    private val description: String,
    private val icon: String,
    private val category: String,
    val code: String,
    private val cssCode: String,
    val runAt: String,
    private val urlMatches: ArrayList<EmbeddedUrlMatchRule>,
    private val configValues: Map<String, String>,
    private val enabled: Boolean = true
) {
    /** The module as the built app's WebView runs it. */
    fun toModule(): ExtensionModule = ExtensionModule(
        id = id, name = name, description = description, icon = icon,
        category = ModuleCategory.entries.find { it.name == category } ?: ModuleCategory.OTHER,
        content = code, cssCode = cssCode,
        runTime = ModuleRunTime.entries.find { it.name == runAt } ?: ModuleRunTime.DOCUMENT_END,
        urlMatches = urlMatches.map { UrlMatchRule(it.pattern, it.isRegex, it.exclude) },
        configValues = configValues, enabled = enabled
    )

    companion object {
        /** What the APK builder embeds of [module]; its settings' defaults go in with the values set. */
        fun from(module: ExtensionModule) = EmbeddedExtensionModule(
            module.id, module.name, module.description, module.icon, module.category.name, module.content, module.cssCode,
            module.runTime.name, module.urlMatches.mapTo(ArrayList()) { EmbeddedUrlMatchRule(it.pattern, it.isRegex, it.exclude) },
            module.configItems.associate { it.key to it.defaultValue } + module.configValues, module.enabled
        )
    }
}
