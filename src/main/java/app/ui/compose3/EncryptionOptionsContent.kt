package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkEncryptionConfig

@Composable
fun AnimatedVisibilityScope.EncryptionOptionsContent(config: ApkEncryptionConfig, onConfigChange: (ApkEncryptionConfig) -> Unit, configState: MutableState<Boolean>) {
    // spacedBy(4.dp) separates the rows, and each divider adds 8dp of padding above and below
    // itself.
    Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = Strings.resourceEncryption, modifier = Modifier.padding(vertical = 4.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
        // Each switch reports a copy of config with one field changed. The caller must store that
        // copy and pass it back as config, or the switch shows the old value again on the next
        // recomposition.
        SettingSwitchRow(title = Strings.configFileEncryption, description = Strings.configFileEncryptionHint, checked = config.encryptConfig, onCheckedChange = { onConfigChange(config.copy(encryptConfig = it)) })
        SettingSwitchRow(title = Strings.htmlCssJsEncryption, description = Strings.htmlCssJsEncryptionHint, checked = config.encryptHtml, onCheckedChange = { onConfigChange(config.copy(encryptHtml = it)) })
        SettingSwitchRow(title = Strings.mediaFileEncryption, description = Strings.mediaFileEncryptionHint, checked = config.encryptMedia, onCheckedChange = { onConfigChange(config.copy(encryptMedia = it)) })
        SettingSwitchRow(title = Strings.splashEncryption, description = Strings.splashEncryptionHint, checked = config.encryptSplash, onCheckedChange = { onConfigChange(config.copy(encryptSplash = it)) })
        SettingSwitchRow(title = Strings.bgmEncryption, description = Strings.bgmEncryptionHint, checked = config.encryptBgm, onCheckedChange = { onConfigChange(config.copy(encryptBgm = it)) })
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        Text(text = Strings.encryptionStrength, modifier = Modifier.padding(vertical = 4.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
        // Level changes use the same copy-and-report path as the switches.
        LevelSelector(selectedLevel = config.encryptionLevel, onLevelChange = { onConfigChange(config.copy(encryptionLevel = it)) })
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(text = Strings.securityProtection, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
            // Toggles the security protection details
            IconButton(onClick = { configState.value = !configState.value }) {
                // The arrow points up while the section is expanded and down while it is
                // collapsed.
                Icon(imageVector = if (configState.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, contentDescription = null)
            }
        }
        // These options are composed only while configState is true. They get the same config and
        // onConfigChange, so their edits land in the same object as the switches above.
        AnimatedVisibility(visible = configState.value) {
            SecurityProtectionOptions(config = config, onConfigChange = onConfigChange)
        }
    }
}
