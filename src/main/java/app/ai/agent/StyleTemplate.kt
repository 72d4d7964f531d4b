/*
 * Holds one selectable style preset: its identity, display texts, category, colour scheme, prompt
 * hint, and optional preview, framework and example code.
 */
package app.ai.agent

import androidx.compose.material3.ColorScheme
import app.console.DownloadUiState

data class StyleTemplate(
    val id: String,
    val name: String,
    val category: DownloadUiState,
    val description: String,
    val previewImage: Int? = null,
    val cssFramework: String? = null,
    val colorScheme: ColorScheme,
    val promptHint: String,
    val exampleCode: String? = null
)
