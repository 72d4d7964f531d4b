/*
 * Emits, as a two-argument composable lambda, a full-width header row laid out with SpaceBetween
 * and holding two child rows. The first child is a title row with a 20dp icon, the localized
 * console title, and count badges derived from logs. The second is an actions row of four 36dp
 * icon buttons. Every row is built by hand with the same node sequence: measure policy, start
 * reusable node, create or reuse, then set policy, locals, key hash and modifier, then the
 * children, then endNode. The first button copies the logs through CopyLogsAction, and the other
 * three invoke the caller's firstTab, secondTab and thirdTab callbacks.
 */
package app.console

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.compose3.ConsoleInfoLambda
import app.ui.compose3.DownloadProgressLambda
import app.ui.compose3.LabelContent
import app.ui.screen.CopyLogsAction
import com.brimevo.core.i18n.Strings
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda

/** Console header: title with error/warning badges on the left, action buttons on the right. */
class ConsoleContent(
    private val iconColor: Long,
    private val textColor: Long,
    private val logs: List<ConsoleLogEntry>,
    private val badgeColor: Long,
    private val firstTab: () -> Unit,
    private val secondTab: () -> Unit,
    private val thirdTab: () -> Unit,
    private val clipboard: androidx.compose.ui.platform.ClipboardManager,
    private val context: Context,
    private val dateFormat: SimpleDateFormat,
    private val timestamp: Long,
    private val showTimestamps: Boolean
) : Lambda<Unit>(
        2
    ),
    Function2<
        Composer,
        Int,
        Unit
    > {
    // Every startReusableNode below must be matched by one endNode, with the title and actions
    // rows nested inside the header row, or the composition's node tree becomes unbalanced.
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        val composer: Composer = p0
        // Nothing changed and recomposition may be skipped
        if ((p1 and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // Only the header gets full width and padding. The child rows use the bare Modifier and
        // size to their content, so SpaceBetween pushes the title to the start and the actions to
        // the end.
        val headerModifier = modifier.fillMaxWidth(1f).padding(horizontal = 12.dp, vertical = 8.dp)

        // Outer row node
        val headerPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
        val headerHash = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = composer.materializeModifier(headerModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        // inserting is true on first composition, when a new node is created. On recomposition the
        // existing node is reused and only its properties are written again.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is cached in the slot table and applied to the node only on insert or when
        // it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != headerHash) {
            composer.updateRememberedValue(headerHash)
            composer.apply(headerHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(headerMaterialized, setModifier)

        // Title row node
        val titlePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, composer, 54)
        val titleHash = composer.compoundKeyHash
        val titleLocals = composer.currentCompositionLocalMap
        val titleMaterialized = composer.materializeModifier(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(titlePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(titleLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != titleHash) {
            composer.updateRememberedValue(titleHash)
            composer.apply(titleHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(titleMaterialized, setModifier)

        Icon(u0.k_2.i(), null, modifier.size(20.dp), iconColor, composer, 432, 0)
        // The title style comes from the current Material typography, so it follows the
        // surrounding theme.
        val titleStyle = (composer.consume(LocalTypography) as Typography).titleSmall
        Text(
            Strings.console, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 65530
        )
        // Both counts are recomputed on every composition by scanning the whole list. For example,
        // levels ERROR, WARNING, ERROR give errorCount 2 and warningCount 1.
        val errorCount = logs.count { it.level == ConsoleLevel.ERROR }
        val warningCount = logs.count { it.level == ConsoleLevel.WARNING }
        // Each badge sits in its own replace group, so one badge appearing or disappearing does
        // not disturb the slots of the other.
        composer.startReplaceGroup(-336779926)
        // A zero count emits no badge at all. The error badge uses badgeColor, and the warning
        // badge uses a fixed ARGB color.
        if (errorCount > 0) {
            val errorBadge = i1.d_2.d(1904284590, true, LabelContent(errorCount, 7), composer)
            Badge(null, badgeColor, 0L, errorBadge, composer, 3072, 5)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-336772892)
        if (warningCount > 0) {
            Badge(
                null, Color(0xFFFFB74D), 0L,
                i1.d_2.d(-782862761, true, LabelContent(warningCount, 8), composer), composer, 3120, 5
            )
        }
        composer.endReplaceGroup()
        // Closes the title row. The actions row that follows becomes the header's second child.
        composer.endNode()

        // Actions row node
        val actionsPolicy = rowMeasurePolicy(Arrangement.spacedBy(4.dp), Alignment.Top, composer, 6)
        val actionsHash = composer.compoundKeyHash
        val actionsLocals = composer.currentCompositionLocalMap
        val actionsMaterialized = composer.materializeModifier(modifier)
        val actionsFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(actionsFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(actionsPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(actionsLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val actionsKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != actionsHash) {
            composer.updateRememberedValue(actionsHash)
            composer.apply(actionsHash, actionsKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(actionsMaterialized, ComposeUiNode.SetModifier)

        // A new CopyLogsAction over the current logs, clipboard, context and date format is
        // created on each composition and used as the first button's click handler.
        val copyAction = CopyLogsAction(logs, clipboard, context, dateFormat, 1)
        IconButton(
            copyAction,
            modifier.size(36.dp),
            false,
            null,
            i1.d_2.d(2_030_387_810, true, DownloadProgressLambda(12, timestamp), composer),
            composer,
            196656,
            28,
        )
        IconButton(
            firstTab,
            modifier.size(36.dp),
            false,
            null,
            i1.d_2.d(480_573_451, true, DownloadProgressLambda(13, timestamp), composer),
            composer,
            196656,
            28,
        )
        // Only this button's content receives showTimestamps; the other buttons' content receives
        // just timestamp.
        IconButton(
            secondTab,
            modifier.size(36.dp),
            false,
            null,
            i1.d_2.d(531_617_066, true, ConsoleInfoLambda(1, timestamp, showTimestamps), composer),
            composer,
            196656,
            28,
        )
        IconButton(
            thirdTab,
            modifier.size(36.dp),
            false,
            null,
            i1.d_2.d(582_660_681, true, DownloadProgressLambda(14, timestamp), composer),
            composer,
            196656,
            28,
        )
        // Closes the actions row and then the outer header row, balancing the two
        // startReusableNode calls still open.
        composer.endNode()
        composer.endNode()
    }
}
