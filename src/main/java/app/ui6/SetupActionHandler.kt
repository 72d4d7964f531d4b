package app.ui6

import androidx.compose.runtime.Composable
import app.community2.CloudApiClient

/**
 * Shows the category content for variant 0 and the module category content otherwise.
 */
@Composable
fun SetupActionHandler(
    variant: Int,
    viewModel: CloudApiClient,
    onBack: () -> Unit
) {
    // Every value except 0, including negative ones, shows the module category content.
    when (variant) {
        0 -> CategoryContent(viewModel, onBack)
        else -> ModuleCategoryContent(viewModel, onBack)
    }
}
