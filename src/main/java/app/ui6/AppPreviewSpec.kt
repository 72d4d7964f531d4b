/*
 * Holds an optional preview file path and capture URL, both null by default.
 */
package app.ui6

data class AppPreviewSpec(
    val previewFilePath: String? = null,
    val captureUrl: String? = null
)
