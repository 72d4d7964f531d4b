/*
 * Composable content for one extension module, where the constructor's kind picks the single piece
 * of the module's card that is drawn: an icon box, a run-mode badge, the name, a type badge, a
 * gradient tile, a category, version or status label, or a check mark. Each instance reads only
 * its module and kind, so a card can build several instances with different kinds and place each
 * result in its own layout. It takes the Composer and changed flags in the two-argument Function2
 * form, so callers run it as content inside a composition. Any kind outside 0 to 10 uses the
 * larger icon box.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.agent.ui.ComposeHelpers
import app.community.ui3.CommunityComponents
import icons.CheckIcon
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleRunMode
import kotlin.jvm.internal.Lambda

/**
 * 扩展模块项目内容
 */
class ExtensionModuleItemContent(
    private val module: ExtensionModule,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Draws exactly one element per call, chosen by kind; nothing is remembered between calls, so
     * every value shown is read from module at each recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val module = this.module
        when (kind) {
            // Kind 0 draws a 40dp box with a 24dp named icon centred inside it, tinted with the
            // primary colour.
            0 -> {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ComposeHelpers.renderIconByName(
                        module.icon,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // Kind 1 shows the run mode's icon and display name separated by a space. The AUTO
            // mode uses the error-container text colour and every other mode uses the
            // primary-container text colour.
            1 -> {
                Text(
                    text = "${module.runMode.icon} " + module.runMode.displayName,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                    color = if (module.runMode == ModuleRunMode.AUTO) MaterialTheme.colorScheme.onErrorContainer else MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Kind 2 shows the module name on a single line, ending in an ellipsis when it is too
            // long.
            2 -> {
                Text(
                    text = module.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Kind 3 draws the named icon at 16dp with no box around it, tinted with the onSurface
            // colour.
            3 -> {
                ComposeHelpers.renderIconByName(
                    module.icon,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
            // Kind 4 shows only the icon of the module's UI config type, with no display name.
            4 -> {
                Text(
                    text = module.uiConfig.type.icon,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Kind 5 draws the same badge as kind 1, so changing one of them leaves the other
            // unchanged.
            5 -> {
                Text(
                    text = "${module.runMode.icon} " + module.runMode.displayName,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
                    color = if (module.runMode == ModuleRunMode.AUTO) MaterialTheme.colorScheme.onErrorContainer else MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Kind 6 fills all the space it is given. An enabled module gets a primary-to-tertiary
            // container gradient, and a disabled one gets a gradient between two surface container
            // shades.
            6 -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = if (module.enabled) Brush.linearGradient(
                                colors = listOf(
                                    MaterialTheme.colorScheme.primaryContainer,
                                    MaterialTheme.colorScheme.tertiaryContainer
                                )
                            ) else Brush.linearGradient(
                                colors = listOf(
                                    MaterialTheme.colorScheme.surfaceContainerHigh,
                                    MaterialTheme.colorScheme.surfaceContainerHighest
                                )
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The extension icon follows the same enabled check as the background: primary
                    // when enabled, and onSurfaceVariant at 40% alpha when disabled.
                    Icon(
                        imageVector = CommunityComponents.getExtensionIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (module.enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant.copy(
                            alpha = 0.4f
                        )
                    )
                }
            }
            // Kind 7 shows the category display name as small 10sp text at 70% alpha.
            7 -> {
                Text(
                    text = module.category.displayName,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                    fontSize = 10.sp
                )
            }
            // Kind 8 puts a "v" before the version name, so a version named 1.2 shows as v1.2.
            8 -> {
                Text(
                    text = "v" + module.version.name,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                    fontSize = 10.sp
                )
            }
            // Kind 9 shows one of two fixed labels depending on enabled. An enabled module gets a
            // fixed ARGB colour, and a disabled one gets onSurfaceVariant at 50% alpha.
            9 -> {
                Text(
                    text = if (module.enabled) "\u542f\u7528" else "\u7981\u7528",
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                    color = if (module.enabled) Color(0xFF10B981) else MaterialTheme.colorScheme.onSurfaceVariant.copy(
                        alpha = 0.5f
                    ),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Kind 10 shows the check icon when the module is enabled and an empty radio outline
            // when it is not.
            10 -> {
                Icon(
                    imageVector = if (module.enabled) CheckIcon.icon() else Icons.Outlined.RadioButtonUnchecked,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = if (module.enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant.copy(
                        alpha = 0.4f
                    )
                )
            }
            else -> {
                // The fallback draws a larger box than kind 0, 52dp with a 28dp icon.
                Box(
                    modifier = Modifier.size(52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ComposeHelpers.renderIconByName(
                        module.icon,
                        modifier = Modifier.size(28.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}
