package apk.builder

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
)
