package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The esbuild input's label. */
object EsbuildSlots {
    val label: @Composable () -> Unit = { Text("esbuild") }
}
