package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Source form of the elevated card (its compiled form is `components.AuthDialog.EnhancedElevatedCard`). */
@Composable
fun EnhancedElevatedCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier = modifier, content = content)
