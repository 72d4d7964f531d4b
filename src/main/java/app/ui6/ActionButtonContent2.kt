/*
 * Draws the inner content of one of several buttons, or a whole free plan card, as a composable
 * function of three arguments (receiver scope, Composer, change flags). The caller can pass it
 * where such a content slot is expected. Each call to invoke matches the fixed integer variant
 * once, and the boolean active then chooses between two states inside the chosen branch, such as a
 * spinner with a busy label or an icon with an idle label. Both fields are set at construction, so
 * a different state needs a new instance. Variants 12 and 13 forward all three arguments to
 * private helpers, and the fallback card reuses the variant 13 helper inside its button.
 */
package app.ui6

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.outlined.TravelExplore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of several buttons and of the free plan card; [variant] selects which one is drawn.
 */
class ActionButtonContent2(
    private val active: Boolean,
    private val variant: Int
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    /**
     * Variant 12. When active, it shows an 18dp spinner, an 8dp gap and the downloading label.
     * Otherwise it shows an 18dp icon, an 8dp gap and the download-all label, so the leading
     * element keeps the same size in both states.
     */
    @Composable
    private fun renderDownloadButton(scope: Any, composer: Composer, changed: Int) {
        if (active) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                strokeWidth = 2.dp,
                color = MaterialTheme.colorScheme.onPrimary
            )
            Spacer(Modifier.width(8.dp))
            Text(text = Strings.depStatusDownloading)
        } else {
            Icon(
                imageVector = s8.d_2.j(),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(Modifier.width(8.dp))
            Text(text = Strings.depDownloadAll)
        }
    }

    /**
     * Used as variant 13 and as the label of the disabled button in the fallback card. It picks
     * one of two string literals by active instead of reading Strings, and renders it at 16sp bold
     * with no colour of its own.
     */
    @Composable
    private fun renderPlanLabel(scope: Any, composer: Composer, changed: Int) {
        val label = if (active) "\u5f53\u524d\u65b9\u6848" else "\u57fa\u7840\u65b9\u6848"
        Text(
            text = label,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * The receiver and flags reach only the helpers. Any variant outside 0 to 13, negatives
     * included, falls through to the plan card in the else branch.
     */
    @Composable
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (variant) {
            0 -> {
                // Only the active state puts a 16dp spinner and an 8dp gap before the label. When
                // inactive, the text stands alone with no leading space.
                if (active) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Text(text = if (active) Strings.downloading else Strings.updateNow)
            }
            // Same shape as variant 0, except the spinner is tinted onError, the gap is a narrower
            // 6dp, and both labels are literals rather than Strings entries.
            1 -> {
                if (active) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = MaterialTheme.colorScheme.onError
                    )
                    Spacer(Modifier.width(6.dp))
                }
                Text(text = if (active) "\u4e0b\u67b6\u4e2d..." else "\u786e\u8ba4\u4e0b\u67b6")
            }
            // The text comes first and the icon trails it after a 4dp gap. Active switches the
            // label and the icon together, so the two always match.
            2 -> {
                Text(text = if (active) Strings.shieldsCollapseSettings else Strings.shieldsExpandSettings)
                Spacer(Modifier.width(4.dp))
                Icon(
                    imageVector = if (active) s1.e_2.k() else s1.g_2.h(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
            // No colour is passed here, so the spinner takes the default indicator colour, unlike
            // variants 0 and 1. The inactive icon has no size modifier and keeps the Icon default.
            3 -> {
                if (active) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                    Text(text = Strings.pwaAnalyzing)
                } else {
                    Icon(
                        imageVector = Icons.Outlined.TravelExplore,
                        contentDescription = null
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(text = Strings.pwaAnalyzeButton)
                }
            }
            // The icon is identical in both states, and only the label changes with active.
            // Variants 5 and 6 follow the same pattern with their own icon and labels.
            4 -> {
                Icon(
                    imageVector = s8.b_2.j(),
                    contentDescription = null
                )
                Spacer(Modifier.width(8.dp))
                Text(text = if (active) Strings.reimportProject else Strings.importProject)
            }
            5 -> {
                Icon(
                    imageVector = Icons.Filled.Build,
                    contentDescription = null
                )
                Spacer(Modifier.width(8.dp))
                Text(text = if (active) Strings.rebuildProject else Strings.buildProject)
            }
            6 -> {
                Icon(
                    imageVector = s6.r.k(),
                    contentDescription = null
                )
                Spacer(Modifier.width(8.dp))
                Text(text = if (active) Strings.btnSave else Strings.btnCreate)
            }
            // Four variants share this branch. It shows text only, with no icon or spacing, and
            // the same save or create choice as variant 6.
            7, 8, 9, 10 -> {
                Text(text = if (active) Strings.btnSave else Strings.btnCreate)
            }
            // Both the 16dp icon and the label switch on active. The label uses labelMedium after
            // a 4dp gap, which is smaller than the other variants.
            11 -> {
                Icon(
                    imageVector = if (active) s8.b_2.q() else s1.b_2.t(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(Modifier.width(4.dp))
                val label = if (active) Strings.retry else Strings.downloadAndImport
                Text(
                    text = label,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // The scope, composer and flags pass through unchanged, so the helper runs in the
            // caller's composition.
            12 -> renderDownloadButton(p1, p2, p3)
            13 -> renderPlanLabel(p1, p2, p3)
            else -> {
                // The card stacks a gradient header above a feature list and a button. The outer
                // Column adds no spacing between the two parts.
                Column {
                    // The gradient runs from surfaceVariant to the same colour at 70% alpha. With
                    // no start or end given, linearGradient spans from the top-left corner to the
                    // bottom-right.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.surfaceVariant,
                                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f)
                                    )
                                )
                            )
                            .padding(24.dp)
                    ) {
                        Column {
                            Text(
                                text = "Free",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 28.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // Bottom alignment lines up the 14sp caption with the base of the 32sp
                            // price. The caption's extra 4dp bottom padding then raises it
                            // slightly off that edge.
                            Row(verticalAlignment = Alignment.Bottom) {
                                Text(
                                    text = "$0",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 32.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    lineHeight = 36.sp
                                )
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    text = "\u6c38\u4e45\u514d\u8d39",
                                    modifier = Modifier.padding(bottom = 4.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                    // spacedBy puts 12dp between every child. Between the last feature row and the
                    // button the gap is therefore 12 + 4 (the spacer) + 12 = 28dp.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.15f))
                            .padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The list is not remembered, so it is rebuilt on every recomposition of
                        // this branch. Each entry holds a name, a description and an icon, in
                        // display order.
                        val features = listOf(
                            FeatureItem(
                                "\u65e0\u9650\u521b\u5efa\u5e94\u7528",
                                "Web / \u5a92\u4f53 / HTML / \u524d\u7aef",
                                s1.i_2.n()
                            ),
                            FeatureItem(
                                "APK \u672c\u5730\u6784\u5efa",
                                "\u81ea\u5b9a\u4e49\u5305\u540d\u3001\u7b7e\u540d",
                                s1.i_2.c()
                            ),
                            FeatureItem(
                                "\u6269\u5c55\u6a21\u5757\u7cfb\u7edf",
                                "\u81ea\u5b9a\u4e49\u529f\u80fd\u6a21\u5757",
                                sf.f_2.r()
                            ),
                            FeatureItem(
                                "\u5e94\u7528&\u6a21\u5757\u5e02\u573a",
                                "\u6d4f\u89c8\u548c\u5b89\u88c5\u793e\u533a\u5185\u5bb9",
                                u0.d_2.g()
                            ),
                            FeatureItem(
                                "AI \u7f16\u7a0b\u52a9\u624b",
                                "HTML / \u524d\u7aef / Node.js",
                                u0.g_2.e()
                            )
                        )
                        // Each entry becomes one row: a 20dp icon tinted onSurfaceVariant, a 12dp
                        // gap, then a column with the name above an optional description.
                        for (item in features) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    imageVector = item.icon,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                                Spacer(Modifier.width(12.dp))
                                Column {
                                    Text(
                                        text = item.name,
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    // An empty description skips the second Text, so that row
                                    // shows only the name. All five entries here have non-empty
                                    // descriptions.
                                    if (item.description.length > 0) {
                                        Text(
                                            text = item.description,
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            fontSize = 11.sp,
                                            style = MaterialTheme.typography.bodySmall
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(Modifier.height(4.dp))
                        // The button is disabled and its onClick does nothing, so it renders in
                        // the disabled style and never reacts. It is 50dp tall with 14dp corners.
                        OutlinedButton(
                            onClick = {},
                            modifier = Modifier.fillMaxWidth().height(50.dp),
                            enabled = false,
                            shape = RoundedCornerShape(14.dp)
                        ) {
                            // Reuses the variant 13 label. `this` is the button's content scope,
                            // passed as the receiver, and the change flags are 0. The label
                            // follows the same active field as the rest of the instance.
                            renderPlanLabel(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
