package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the AI key form's name and base URL fields. */
object ProviderFieldTexts {
    val nameLabel: @Composable () -> Unit = { Text("名称") }
    val namePlaceholder: @Composable () -> Unit = { Text("可选") }
    val hintLabel: @Composable () -> Unit = { Text("Base URL") }
    val hintPlaceholder: @Composable () -> Unit = { Text("https://…/v1") }
    val hintSupportingText: @Composable () -> Unit = { Text("留空则使用服务商的默认地址") }
}
