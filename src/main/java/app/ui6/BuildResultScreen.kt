/*
 * Renders a scrollable build dialog body from state holders that the caller owns. It shows an app
 * header, then option sections that write edits straight back into those holders, a progress
 * block, and an APK size breakdown. The class keeps no state of its own beyond a pulse animation.
 * It reads each holder during composition and replaces the whole value from each change callback,
 * so outside updates and in-dialog edits both recompose from the same source. The progress block
 * appears only while showBuildProgress is true. The install hint and the analysis breakdown appear
 * only when analysisState holds a result.
 */
package app.ui6

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalContext
import apk.builder.ApkBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.play_billing.a0_2
import com.brimevo.core.i18n.Strings
import com.brimevo.core.isolation.IsolationConfig
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.AppHardeningConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.WebApp
import app.ui.editor.EncryptionViews
import app.ui.editor.HardeningViews
import isolation.IsolationSection
import apkanalysis.AnalysisResult
import apkanalysis.formatSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.delay

/**
 * 构建对话框内容：应用信息、构建选项、构建进度与 APK 分析结果。
 */
class BuildResultScreen(
    val webApp: WebApp,
    val showUrlHint: Boolean,
    val encryptionState: MutableState<ApkEncryptionConfig>,
    val hardeningState: MutableState<AppHardeningConfig>,
    val isolationState: MutableState<IsolationConfig>,
    val backgroundRunEnabled: MutableState<Boolean>,
    val backgroundRunState: MutableState<BackgroundRunExportConfig>,
    val webUrlState: MutableState<String>,
    val showBuildProgress: MutableState<Boolean>,
    val buildProgress: MutableIntState,
    val statusMessage: MutableState<String>,
    val analysisState: MutableState<AnalysisResult?>
) {

    /**
     * Must be called from composition, because it reads the theme and LocalContext. Every child is
     * a conditional section of one Column with 12dp gaps, driven by the holders read here.
     */
    @Composable
    fun Content() {
        // The color scheme and typography are read once, so every child below uses the same theme
        // values.
        val colors = MaterialTheme.colorScheme
        val typo = MaterialTheme.typography

        // verticalScroll lets the option sections plus the analysis overflow the dialog height,
        // and rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This is a 40dp rounded tile with the primary color at 10% alpha behind the build
                // icon.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.primary.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Filled.Build,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = colors.primary
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(text = webApp.name, style = typo.titleSmall)

                    // The subtitle depends on the app type. WEB, IMAGE and VIDEO prefer the media
                    // path and fall back to the URL when mediaConfig or its path is null. HTML
                    // shows the entry file, or "index.html" when there is no config or the name is
                    // blank, so an entryFile of "  " gives "index.html". Any other type shows the
                    // URL.
                    val displayText = when (webApp.appType) {
                        AppType.WEB, AppType.IMAGE, AppType.VIDEO -> webApp.mediaConfig?.mediaPath ?: webApp.url
                        AppType.HTML -> webApp.htmlConfig?.entryFile?.takeIf { it.isNotBlank() } ?: "index.html"
                        else -> webApp.url
                    }
                    // This is limited to one line with an ellipsis, so a long path or URL cannot
                    // push the header wider.
                    Text(
                        text = displayText,
                        color = colors.onSurfaceVariant,
                        style = typo.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            HorizontalDivider()

            // Each option section gets the current config plus a lambda that replaces the whole
            // value in the caller's holder, so edits land in shared state rather than local state.
            EncryptionViews.ApkEncryptionSection(encryptionState.value, { encryptionState.value = it }, null, currentComposer, 0)

            // Hardening follows the same round trip: it reads hardeningState and writes back the
            // replaced config.
            HardeningViews.AppHardeningSection(hardeningState.value, { hardeningState.value = it }, null, currentComposer, 0)

            // Isolation uses named parameters but the same read-and-replace round trip through
            // isolationState.
            IsolationSection(
                config = isolationState.value,
                onConfigChange = { isolationState.value = it }
            )

            // The enabled flag and its config are passed in separately, each with its own setter,
            // so the two can change independently.
            a0_2.b(
                backgroundRunEnabled.value,
                backgroundRunState.value,
                { backgroundRunEnabled.value = it },
                { backgroundRunState.value = it }
            )

            // The browser engine choice is offered only for WEB apps; `showUrlHint` is whether the second engine is
            // downloaded.
            if (webApp.appType == AppType.WEB) {
                // The selected value is read from webUrlState and written back to it on change.
                showEngineSelector(webUrlState.value, showUrlHint, { webUrlState.value = it }, currentComposer as a1.n_2, 0)
            }

            HorizontalDivider()

            // The app name goes in by a plain replace of every "%s", so no other format codes in
            // the string are processed.
            Text(
                text = Strings.buildApkForApp.replace("%s", webApp.name),
                style = typo.bodyMedium
            )
            // Once built (the build keeps its analysis), the hint installs the APK.
            if (analysisState.value != null) {
                // The context is captured during composition because the click lambda later runs
                // outside composition.
                val context = LocalContext.current
                // Each click builds a new ApkBuilder on that context and hands installApk the
                // output file that the builder computes for this app.
                Text(
                    text = Strings.buildCompleteInstallHint,
                    modifier = Modifier.clickable { ApkBuilder(context).let { it.installApk(it.outputFile(webApp)) } },
                    color = colors.primary,
                    style = typo.bodySmall
                )
            }

            // Leaving this branch cancels the pulse loop below and drops both animations, so they
            // start fresh the next time progress is shown.
            if (showBuildProgress.value) {
                Spacer(modifier = Modifier.height(12.dp))
                // buildProgress is a whole percentage, and dividing by 100 gives the 0..1 fraction
                // that the indicators expect; for example, 45 becomes 0.45. The spring eases jumps
                // between reported steps.
                val animatedProgress by animateFloatAsState(
                    targetValue = buildProgress.intValue / 100f,
                    animationSpec = spring(dampingRatio = 0.8f, stiffness = 400f),
                    label = "buildProgress"
                )

                // remember keeps the pulse target across recompositions, and it restarts at 0.6
                // whenever the block re-enters composition.
                val pulseAlpha = remember { mutableFloatStateOf(0.6f) }
                // Keyed on Unit, so the loop starts once per entry and is not restarted by
                // progress changes. It runs until the block leaves composition.
                LaunchedEffect(Unit) {
                    // 在 0.6 与 1.0 之间往复切换，驱动进度环的呼吸效果
                    while (true) {
                        pulseAlpha.floatValue = 1f
                        delay(800)
                        pulseAlpha.floatValue = 0.6f
                        delay(800)
                    }
                }
                // tween(800) matches the 800ms delays, so each fade roughly completes before the
                // target flips. This gives a steady swing of the ring's alpha between 0.6 and 1.0.
                val pulse by animateFloatAsState(
                    targetValue = pulseAlpha.floatValue,
                    animationSpec = tween(800),
                    label = "pulseAlpha"
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        // The ring uses the eased fraction and the pulsing alpha. Its track stays
                        // at a fixed 12% alpha, so only the arc breathes.
                        CircularProgressIndicator(
                            progress = { animatedProgress },
                            modifier = Modifier.size(48.dp),
                            color = colors.primary.copy(alpha = pulse),
                            strokeWidth = 4.dp,
                            trackColor = colors.primary.copy(alpha = 0.12f)
                        )
                        // The center label shows the raw integer rather than the eased value, so
                        // the number jumps while the ring glides.
                        Text(
                            text = "${buildProgress.intValue}%",
                            color = colors.primary,
                            style = typo.labelSmall
                        )
                    }

                    // weight(1f) gives the status text and the bar all of the row's width left
                    // after the 48dp ring.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = statusMessage.value,
                            color = colors.onSurface,
                            style = typo.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // This bar shares animatedProgress with the ring, so the two move in step.
                        LinearProgressIndicator(
                            progress = { animatedProgress },
                            modifier = Modifier.fillMaxWidth(),
                            trackColor = colors.primary.copy(alpha = 0.08f)
                        )
                    }
                }
            }

            // The value is read once into a local, so the null check smart-casts it for the whole
            // block.
            val analysis = analysisState.value
            if (analysis != null) {
                HorizontalDivider()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "APK Analysis",
                        color = colors.primary,
                        style = typo.labelLarge
                    )
                    // The total size sits at the right of the heading, pushed there by
                    // SpaceBetween.
                    Text(
                        text = formatSize(analysis.size),
                        fontWeight = FontWeight.Bold,
                        style = typo.labelLarge
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Each entry gets a label row and a bar beneath it, in the order the entries list
                // holds them.
                analysis.entries.forEach { entry ->
                    val color = try {
                        // Category colors are strings parsed by Android's parser, which throws on
                        // an unknown or malformed value. The catch makes that entry use the
                        // primary color instead of failing the whole composition.
                        Color(android.graphics.Color.parseColor(entry.category.color))
                    } catch (e: Exception) {
                        colors.primary
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(color = color, shape = RoundedCornerShape(2.dp))
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        // weight(1f) lets the label take the free space, which pushes the
                        // percentage to the right edge.
                        Text(text = entry.category.label, style = typo.labelSmall, modifier = Modifier.weight(1f))
                        // The value is formatted to one decimal with a literal percent sign, so
                        // 12.34 becomes "12.3%". String.format uses the default locale, so the
                        // decimal separator can be a comma.
                        Text(
                            text = String.format("%.1f%%", entry.percent),
                            color = colors.onSurfaceVariant,
                            style = typo.labelSmall
                        )
                    }
                    // The bar fraction is percent divided by 100, so 25 becomes 0.25. The 14dp
                    // start padding lines the bar up under the label, past the 8dp swatch and 6dp
                    // spacer.
                    LinearProgressIndicator(
                        progress = { entry.percent / 100f },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                            .padding(start = 14.dp)
                            .clip(RoundedCornerShape(2.dp)),
                        color = color,
                        trackColor = colors.surfaceVariant
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // The hints heading and list appear only when there is at least one hint.
                if (analysis.hints.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "Optimization Hints",
                        color = colors.tertiary,
                        style = typo.labelMedium
                    )
                    // At most the first three hints are shown, in list order.
                    analysis.hints.take(3).forEach { hint ->
                        Row(
                            modifier = Modifier.padding(top = 4.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The icon is picked by the severity's ordinal: 0 gives Error, 1 gives
                            // Warning and 2 gives Info.
                            val icon = when (hint.severity.ordinal) {
                                0 -> Icons.Filled.Error
                                1 -> Icons.Filled.Warning
                                2 -> Icons.Filled.Info
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The tint follows the same ordinal order: the error color, then
                            // tertiary, then onSurfaceVariant.
                            val tint = when (hint.severity.ordinal) {
                                0 -> colors.error
                                1 -> colors.tertiary
                                2 -> colors.onSurfaceVariant
                                else -> throw NoWhenBranchMatchedException()
                            }
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = tint
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = hint.title,
                                color = colors.onSurfaceVariant,
                                style = typo.labelSmall
                            )
                        }
                    }
                }
            }
        }
    }
}
