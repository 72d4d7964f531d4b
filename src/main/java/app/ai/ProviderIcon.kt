package app.ai

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimevo.data.model.AiProvider

/**
 * 服务商图标：服务商名称的首字母（未保存模型时为 "?"）。
 */
@Composable
fun ProviderIcon(provider: AiProvider?, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = provider?.displayName?.take(1) ?: "?",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
