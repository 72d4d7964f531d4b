/*
 * Supplies ready-made composable content slots for the hosts screen, each stored once as a lambda
 * in this object so callers can hand the same instance to Button, Card, list-item or snackbar
 * slots. The receiver type shows where a slot fits: RowScope lambdas fill button rows, ColumnScope
 * lambdas fill cards, LazyItemScope lambdas become list items, and SnackbarHost renders the
 * SnackbarData it is given. Some slots nest others: SpacerItem8 passes HostsBlockingCard to a
 * Card, and three button slots delegate to private RowScope extension functions. Only SnackbarHost
 * keeps state of its own, remembered per composition.
 */
package app.ui6

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/** Composable content lambdas for buttons, list items, cards and the snackbar. */
object HostsScreenLambda {
    /**
     * List item that adds 80dp of empty height, for example to leave room at the end of a
     * LazyColumn; BottomSpacer80 emits the same content.
     */
    val SpacerItem80: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }

    /**
     * Button content with an icon reduced to 18dp from the Material3 default of 24dp and a 6dp gap
     * before the label.
     */
    val ImportUserScriptButton: @Composable RowScope.() -> Unit = {
        Icon(s8.b_2.j(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(Strings.importUserScript)
    }

    /**
     * Uses a 4dp gap, narrower than the 6dp or 8dp used by the other icon buttons here.
     */
    val ClearSearchButton: @Composable RowScope.() -> Unit = {
        Icon(s8.b_2.q(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(Strings.clearSearch)
    }

    val BottomSpacer80: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }

    /**
     * No size modifier, so the icon keeps the Material3 default of 24dp; the 8dp gap matches
     * ManualCreateButton and CreateAppButton.
     */
    val AiDevelopButton: @Composable RowScope.() -> Unit = {
        Icon(s6.r.i(), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.aiDevelop)
    }

    val ManualCreateButton: @Composable RowScope.() -> Unit = {
        Icon(s1.b_2.q(), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.manualCreate)
    }

    /** Slides and fades the snackbar in when it is first shown. */
    val SnackbarHost: @Composable (SnackbarData) -> Unit = { data ->
        var visible by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            // Flipping the flag only after the first composition makes the first frame use the
            // hidden targets of 100 and 0, so both animations run from there; starting at true
            // would let animateFloatAsState begin at rest with no motion.
            visible = true
        }
        val slideOffset by animateFloatAsState(
            targetValue = if (visible) 0.0f else 100.0f,
            animationSpec = spring(dampingRatio = 0.65f, stiffness = 400.0f),
            label = "snackbarSlide",
        )
        val fadeAlpha by animateFloatAsState(
            targetValue = if (visible) 1.0f else 0.0f,
            animationSpec = spring(dampingRatio = 0.85f, stiffness = 1500.0f),
            label = "snackbarAlpha",
        )
        Snackbar(
            snackbarData = data,
            modifier = Modifier.graphicsLayer {
                // Reading the animated values inside the graphicsLayer block defers the state
                // reads to the layer phase, so each frame updates the layer without recomposing
                // Snackbar; translationY is in pixels, so the bar starts 100px below its resting
                // place.
                translationY = slideOffset
                // The alpha spring is stiffer (1500 versus 400) and closer to critical damping
                // (0.85 versus 0.65), so the fade settles sooner while the slide, being
                // underdamped, briefly overshoots past 0 before resting.
                alpha = fadeAlpha
            },
            shape = RoundedCornerShape(12.dp),
        )
    }

    val CreateAppButton: @Composable RowScope.() -> Unit = {
        Icon(s1.b_2.m(), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.createApp)
    }

    /**
     * Pairs an 18dp icon with the wider 8dp gap.
     */
    val StartBuildButton: @Composable RowScope.() -> Unit = {
        Icon(s1.i_2.c(), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.btnStartBuild)
    }

    /**
     * Text-only slot; CancelDialogButton, CancelTextButton, CancelOption, DismissButton and
     * CancelActionButton all render the same Strings.btnCancel label.
     */
    val CancelButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    val SpacerItem16: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val DeleteButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnDelete)
    }

    val CancelDialogButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Card content that shows a progress row while hosts are being imported.
     */
    val ImportingHostsCard: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no progress value the indicator is indeterminate and spins continuously, sized
            // to 24dp to match the text row.
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(16.dp))
            Text(Strings.importingHosts)
        }
    }

    val DownloadAndImportButton: @Composable RowScope.() -> Unit = {
        Text(Strings.downloadAndImport)
    }

    val CancelTextButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    val ConfirmButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnConfirm)
    }

    val CancelOption: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * List heading that takes its weight from y2.k_2.v and its size from titleMedium.
     */
    val ImportFromFileItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = Strings.importFromFile,
            fontWeight = y2.k_2.v,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * Fills the card width and centers a 32dp icon over its label; ImportFromUrlCard uses the same
     * layout with a different icon and string.
     */
    val ImportFromFileCard: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(s6.i_2.l(), contentDescription = null, modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = Strings.importFromFile,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    val ImportFromUrlCard: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(s1.i_2.j(), contentDescription = null, modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = Strings.importFromUrl,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /**
     * The 8dp spacer sits inside the same list item, so the gap above the heading belongs to this
     * item rather than to the previous one.
     */
    val PopularHostsSourcesItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = Strings.popularHostsSources,
            fontWeight = y2.k_2.v,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * Icon at the default 24dp followed by an 8dp gap and the label.
     */
    val ClearHostsRulesButton: @Composable RowScope.() -> Unit = {
        Icon(s1.b_2.s(), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.clearHostsRules)
    }

    /**
     * Passed by SpacerItem8 as the content of a Card whose container is surfaceVariant, so the
     * icon tint and text color use onSurfaceVariant to contrast with it.
     */
    val HostsBlockingCard: @Composable ColumnScope.() -> Unit = {
        Row(modifier = Modifier.padding(16.dp)) {
            Icon(
                se.p_2.K(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The 12dp gap separates the 20dp icon from the wrapping description text.
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = Strings.hostsBlockingDescription,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * Despite its name, this item emits an 8dp spacer followed by a full-width card holding the
     * hosts blocking note (HostsBlockingCard).
     */
    val SpacerItem8: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            content = HostsBlockingCard,
        )
    }

    val DismissButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Delegates to a private RowScope extension; the lambda's RowScope receiver is what lets it
     * call that function.
     */
    val InstallBuildToolButton: @Composable RowScope.() -> Unit = {
        installBuildTool()
    }

    val ClearCacheButton: @Composable RowScope.() -> Unit = {
        clearCacheButton()
    }

    val ResetButton: @Composable RowScope.() -> Unit = {
        resetButton()
    }

    val CancelActionButton: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Uses the same icon as ImportUserScriptButton but at the default size with an 8dp gap.
     */
    @Composable
    private fun RowScope.installBuildTool() {
        Icon(s8.b_2.j(), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.installAdvancedBuildTool)
    }

    /**
     * Icon, 8dp gap and cache label, laid out in the row the caller provides.
     */
    @Composable
    private fun RowScope.clearCacheButton() {
        Icon(s8.a_2.n(), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(Strings.btnClearCache)
    }

    /**
     * Text-only body, unlike the other two helpers, which lead with an icon.
     */
    @Composable
    private fun RowScope.resetButton() {
        Text(Strings.btnReset)
    }

    /** Letter-named bodies ServicePropertyDefs wraps; no file gives their content, so they draw nothing. */
    @JvmField val R: @Composable () -> Unit = {}
    @JvmField val S: @Composable () -> Unit = {}
    @JvmField val T: @Composable () -> Unit = {}
    @JvmField val U: @Composable () -> Unit = {}
    @JvmField val V: @Composable () -> Unit = {}
}
