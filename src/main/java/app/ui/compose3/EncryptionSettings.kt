package app.ui.compose3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkEncryptionConfig
import t8.SectionCard

/**
 * 加密配置编辑器
 */
@Composable
fun EncryptionConfigEditor(
    config: ApkEncryptionConfig,
    onConfigChange: (ApkEncryptionConfig) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both flags are view-only state held with remember, not in config. They reset to false
    // whenever the editor leaves composition, and collapsing a section or hiding the password
    // never changes what is saved.
    var showAdvanced by remember { mutableStateOf(false) }
    var showPassword by remember { mutableStateOf(false) }
    // Read once outside SectionCard; the same colour tints the shield, the checked thumb and the
    // info icon.
    val primaryColor = MaterialTheme.colorScheme.primary

    // Nothing here mutates config. Every control sends a copy with one field changed through
    // onConfigChange, so the caller must pass that copy back in; otherwise the control springs
    // back to the old value on the next recomposition. The caller's modifier goes to the card,
    // with fillMaxWidth always added after it.
    SectionCard(modifier.fillMaxWidth()) {
        val colors = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography

        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // 启用加密开关
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the label column the leftover width, so a long description
                // wraps instead of pushing the Switch off the right edge.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Shield,
                        contentDescription = null,
                        tint = primaryColor,
                        modifier = Modifier.size(20.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column {
                        Text(
                            text = if (config.enabled) Strings.encryptionEnabled else Strings.encryptionDisabled,
                            style = typography.bodyMedium,
                            fontWeight = FontWeight.Bold,
                            color = colors.onSurface
                        )
                        Text(
                            text = Strings.encryptionDescription,
                            style = typography.bodySmall,
                            color = colors.onSurfaceVariant
                        )
                    }
                }
                Switch(
                    checked = config.enabled,
                    onCheckedChange = { onConfigChange(config.copy(enabled = it)) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = primaryColor,
                        checkedTrackColor = colors.onPrimary,
                        uncheckedThumbColor = colors.onSurface,
                        uncheckedTrackColor = colors.surfaceVariant
                    )
                )
            }

            // Turning encryption off only flips enabled. Level, password and every flag below keep
            // their values and reappear unchanged when it is turned on again.
            if (config.enabled) {
                // 加密级别选择
                Column {
                    Text(
                        text = Strings.encryptionSelectLevel,
                        style = typography.labelMedium,
                        color = colors.onSurfaceVariant,
                        fontWeight = FontWeight.SemiBold
                    )
                    LevelSelector(
                        config.encryptionLevel,
                        onLevelChange = { onConfigChange(config.copy(encryptionLevel = it)) },
                    )
                }

                // 无密码模式
                SettingSwitchRow(
                    Strings.encryptionNoPassword,
                    Strings.encryptionNoPasswordDesc,
                    config.noPassword,
                    onCheckedChange = { onConfigChange(config.copy(noPassword = it)) },
                )

                // 密码设置（非无密码模式）
                AnimatedVisibility(
                    !config.noPassword,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    // Shown only when noPassword is off. Switching noPassword on hides the field
                    // but keeps password and doubleLayer in config, so a password typed earlier is
                    // still saved.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // 密码输入框
                        OutlinedTextField(
                            value = config.password,
                            onValueChange = { onConfigChange(config.copy(password = it)) },
                            label = { Text(Strings.encryptionPassword) },
                            placeholder = { Text(Strings.encryptionPasswordHint) },
                            trailingIcon = {
                                IconToggleButton(
                                    checked = showPassword,
                                    onCheckedChange = { showPassword = !showPassword },
                                ) {
                                    // PasswordVisualTransformation masks only what is drawn;
                                    // onValueChange still receives and stores the plain text. The
                                    // icon shows VisibilityOff while the text is visible, naming
                                    // the action a tap would take.
                                    Icon(
                                        imageVector = if (showPassword) Icons.Outlined.VisibilityOff
                                                      else Icons.Outlined.Visibility,
                                        contentDescription = null,
                                        tint = colors.onSurfaceVariant
                                    )
                                }
                            },
                            leadingIcon = {
                                Icon(
                                    imageVector = Icons.Outlined.Key,
                                    contentDescription = null,
                                    tint = colors.onSurfaceVariant,
                                    modifier = Modifier.size(18.dp)
                                )
                            },
                            visualTransformation = if (showPassword) VisualTransformation.None
                                                   else PasswordVisualTransformation(),
                            modifier = Modifier.fillMaxWidth()
                        )

                        // 额外保护开关
                        SettingSwitchRow(
                            Strings.encryptionDoubleLayer,
                            Strings.encryptionDoubleLayerDesc,
                            config.doubleLayer,
                            onCheckedChange = { onConfigChange(config.copy(doubleLayer = it)) },
                        )
                    }
                }

                // 高级选项
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = Strings.encryptionAdvanced,
                            style = typography.labelMedium,
                            color = colors.onSurfaceVariant,
                            fontWeight = FontWeight.SemiBold
                        )
                        // Only flips local state. The advanced flags below stay in effect in
                        // config whether the section is expanded or collapsed.
                        TextButton(onClick = { showAdvanced = !showAdvanced }) {
                            Text(
                                text = if (showAdvanced) Strings.encryptionCollapse else Strings.encryptionExpand,
                                style = typography.labelSmall
                            )
                            Icon(
                                imageVector = if (showAdvanced) Icons.Outlined.ExpandLess
                                              else Icons.Outlined.ExpandMore,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    }

                    AnimatedVisibility(
                        showAdvanced,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // 代码混淆
                            SettingSwitchRow(
                                Strings.encryptionObfuscation,
                                Strings.encryptionObfuscationDesc,
                                config.enableObfuscation,
                                onCheckedChange = { onConfigChange(config.copy(enableObfuscation = it)) },
                            )

                            // 多进程保护
                            SettingSwitchRow(
                                Strings.encryptionMultiProcess,
                                Strings.encryptionMultiProcessDesc,
                                config.enableMultiProcess,
                                onCheckedChange = { onConfigChange(config.copy(enableMultiProcess = it)) },
                            )

                            // 字体加密
                            SettingSwitchRow(
                                Strings.encryptionFont,
                                Strings.encryptionFontDesc,
                                config.enableFontEncryption,
                                onCheckedChange = { onConfigChange(config.copy(enableFontEncryption = it)) },
                            )

                            // 反调试保护
                            SettingSwitchRow(
                                Strings.encryptionAntiDebug,
                                Strings.encryptionAntiDebugDesc,
                                config.antiDebug,
                                onCheckedChange = { onConfigChange(config.copy(antiDebug = it)) },
                            )

                            // 反克隆保护
                            SettingSwitchRow(
                                Strings.encryptionAntiClone,
                                Strings.encryptionAntiCloneDesc,
                                config.antiClone,
                                onCheckedChange = { onConfigChange(config.copy(antiClone = it)) },
                            )

                            // 过期检测
                            SettingSwitchRow(
                                Strings.encryptionExpiry,
                                Strings.encryptionExpiryDesc,
                                config.enableExpiry,
                                onCheckedChange = { onConfigChange(config.copy(enableExpiry = it)) },
                            )

                            // The date field exists only while enableExpiry is on, and turning
                            // expiry off keeps expiryDate in config. The text is stored exactly as
                            // typed, with "YYYY-MM-DD" only a placeholder, so partial input
                            // reaches onConfigChange too.
                            if (config.enableExpiry) {
                                OutlinedTextField(
                                    value = config.expiryDate,
                                    onValueChange = { onConfigChange(config.copy(expiryDate = it)) },
                                    label = { Text(Strings.encryptionExpiryDate) },
                                    placeholder = { Text("YYYY-MM-DD") },
                                    leadingIcon = {
                                        Icon(
                                            imageVector = Icons.Outlined.Event,
                                            contentDescription = null,
                                            tint = colors.onSurfaceVariant,
                                            modifier = Modifier.size(18.dp)
                                        )
                                    },
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    }
                }

                // 支持的 APK 类型提示
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = colors.primaryContainer.copy(alpha = 0.2f)
                    ),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    // Alignment.Top keeps the icon level with the first line of the list rather
                    // than centred against all of it.
                    Row(
                        modifier = Modifier.padding(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                            tint = primaryColor,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Column {
                            Text(
                                text = Strings.encryptionSupportedTypes,
                                style = typography.bodySmall,
                                color = colors.onSurfaceVariant,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // These labels are fixed text and do not come from Strings, so they
                            // read the same in every language.
                            Text(text = "• Web 应用 (HTML/CSS/JS)", style = typography.bodySmall, color = colors.onSurfaceVariant)
                            Text(text = "• 键盘应用 (Keyboard)", style = typography.bodySmall, color = colors.onSurfaceVariant)
                            Text(text = "• 前台应用 (Frontend)", style = typography.bodySmall, color = colors.onSurfaceVariant)
                            Text(text = "• Node.js 应用", style = typography.bodySmall, color = colors.onSurfaceVariant)
                            Text(text = "• PHP 应用", style = typography.bodySmall, color = colors.onSurfaceVariant)
                            Text(text = "• Python 应用", style = typography.bodySmall, color = colors.onSurfaceVariant)
                            Text(text = "• 多应用项目", style = typography.bodySmall, color = colors.onSurfaceVariant)
                        }
                    }
                }
            }
        }
    }
}

/**
 * 加密级别选择器
 */
@Composable
fun LevelSelector(
    selectedLevel: ApkEncryptionConfig.EncryptionLevel,
    onLevelChange: (ApkEncryptionConfig.EncryptionLevel) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // There is one row per entry in declaration order, so reordering or adding an
        // EncryptionLevel changes this list with no edit here. Exactly one radio is selected,
        // since selectedLevel is always one of the entries.
        ApkEncryptionConfig.EncryptionLevel.entries.forEach { level ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clicking the already-selected level still calls onLevelChange with the same
                // value.
                RadioButton(
                    selected = (selectedLevel == level),
                    onClick = { onLevelChange(level) },
                )
                Column(
                    modifier = Modifier.padding(start = 8.dp)
                ) {
                    Text(
                        text = level.description,
                        style = typography.bodyMedium
                    )
                    Text(
                        text = "${Strings.pbkdf2Iterations}: ${level.iterations}",
                        style = typography.bodySmall,
                        color = colors.onSurfaceVariant
                    )
                }
            }
        }
    }
}

/**
 * 设置开关行
 */
@Composable
fun SettingSwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Only the Checkbox reacts to taps; the row and its text have no click handler.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) lets title and description wrap within the space left beside the Checkbox,
        // which stays at the end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = title,
                style = typography.bodyMedium
            )
            Text(
                text = description,
                style = typography.bodySmall,
                color = colors.onSurfaceVariant
            )
        }
        // onCheckedChange is passed through unchanged and receives the new checked value, not a
        // toggle of the old one.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
