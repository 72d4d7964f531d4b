/*
 * Renders one toolbar control in a Compose UI, chosen by an integer index that is fixed when the
 * object is built. The class is a two-argument function taking a Composer and change flags, so
 * callers can pass it wherever composable content of that shape is expected. Each call branches on
 * index. Most branches hand onClick to AlertDialogs.ToolbarButton or ToolbarTextButton with
 * different content, while indices 5 and 6 draw arrow icons through ToolbarIcon. The only state is
 * the two constructor values.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import app.media.AlertDialogs
import androidx.compose.material3.LocalColorScheme as LocalColors
import app.media.ToolbarIcon
import androidx.compose.runtime.Composer
import app.ui.compose3.AudioPrefKeys
import app.ui.compose3.ConfigPrefKeysExtended
import app.ui.compose3.ToolbarBadges
import app.ui.compose3.ToolbarFooters
import app.ui.compose3.ToolbarHints
import app.ui.compose3.ToolbarLabels
import app.ui.compose3.ToolbarMenus
import app.ui.compose3.ToolbarTexts
import app.ui.compose3.ToolbarTooltips
import app.ui.compose3.TrackPrefKeys
import app.ui6.AppPropertyDefs
import app.ui6.FontPropertyDefs
import app.ui6.ItemPropertyDefs
import app.ui6.PreviewPropertyDefs
import app.ui6.ShapePropertyDefs
import app.ui6.ThemeSettingKeys
import app.community.ui.ArrowDownIconProvider
import app.community.ui.ArrowIconProvider
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import app.ui.graphics.Color2

// Button content chosen by index; the move icons are dimmed when no click handler is set.
class ToolbarButtonContent(
    val index: Int,
    val onClick: (() -> Unit)?
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    
    /**
     * Called with the composer and change flags that Compose passes to a composable lambda.
     * Nothing is returned; the chosen branch emits the UI. LocalColors.current is read only in
     * branches 5, 6 and 26.
     */
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        // Both fields are vals, so a given instance renders the same branch on every
        // recomposition. To show a different control, build a new instance.
        when (index) {
            // Indices 0, 3, 10, 11, 14, 15 and 16 use the ToolbarTextButton variant. Every other
            // non-arrow branch uses ToolbarButton.
            0 -> AlertDialogs.ToolbarTextButton(
                onClick = onClick,
                content = PageFinishedTask.label
            )
            1 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarTexts.label
            )
            2 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarHints.hint
            )
            3 -> AlertDialogs.ToolbarTextButton(
                onClick = onClick,
                content = ToolbarMenus.icon
            )
            4 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarMenus.extra
            )
            // The arrow icons never receive onClick, and here it only picks the tint. A null
            // handler gives the onSurface color at 30% alpha, otherwise primary, so an arrow with no
            // handler shows dimmed.
            5 -> {
                // The icon comes from ArrowIconProvider and the viewport value from
                // Strings.moveUp. The modifier call gets the bare Modifier and 20f.
                ToolbarIcon(
                    activeIcon = ArrowIconProvider.icon(),
                    viewportSize = Strings.moveUp,
                    modifier = androidx.compose.foundation.layout.c_2.m(Modifier, 20f),
                    tint = if (onClick != null) 
                        LocalColors.current.primary 
                    else 
                        Color2.withAlpha(0.3f, LocalColors.current.onSurface)
                )
            }
            // Index 6 repeats index 5 with ArrowDownIconProvider and Strings.moveDown. The tint
            // expression is duplicated, so changing the dimming for one arrow means editing both
            // branches.
            6 -> {
                ToolbarIcon(
                    activeIcon = ArrowDownIconProvider.icon(),
                    viewportSize = Strings.moveDown,
                    modifier = androidx.compose.foundation.layout.c_2.m(Modifier, 20f),
                    tint = if (onClick != null) 
                        LocalColors.current.primary 
                    else 
                        Color2.withAlpha(0.3f, LocalColors.current.onSurface)
                )
            }
            // Index 7 takes reset from ToolbarMenus, while index 9 takes reset from
            // ToolbarTooltips. These are separate sources despite the shared name.
            7 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarMenus.reset
            )
            8 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarTooltips.note
            )
            9 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarTooltips.reset
            )
            // Indices 10 and 11 both read ToolbarLabels and both use the text-button variant.
            10 -> AlertDialogs.ToolbarTextButton(
                onClick = onClick,
                content = ToolbarLabels.title
            )
            11 -> AlertDialogs.ToolbarTextButton(
                onClick = onClick,
                content = ToolbarLabels.badge
            )
            12 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarFooters.bar
            )
            13 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = TrackPrefKeys.buttonLabel
            )
            // Indices 14 to 16 read three different labels from ConfigPrefKeysExtended as text
            // buttons. Index 17 reads the same object through ToolbarButton. For example, index 15
            // yields a ToolbarTextButton showing secondTextButtonLabel.
            14 -> AlertDialogs.ToolbarTextButton(
                onClick = onClick,
                content = ConfigPrefKeysExtended.textButtonLabel
            )
            15 -> AlertDialogs.ToolbarTextButton(
                onClick = onClick,
                content = ConfigPrefKeysExtended.secondTextButtonLabel
            )
            16 -> AlertDialogs.ToolbarTextButton(
                onClick = onClick,
                content = ConfigPrefKeysExtended.thirdTextButtonLabel
            )
            17 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ConfigPrefKeysExtended.buttonLabel
            )
            18 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = AudioPrefKeys.buttonLabel
            )
            19 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ToolbarBadges.badge
            )
            // Indices 20 and 21 both read AppPropertyDefs, taking quit and title respectively.
            20 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = AppPropertyDefs.quit
            )
            21 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = AppPropertyDefs.title
            )
            22 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = PreviewPropertyDefs.upload
            )
            23 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ItemPropertyDefs.edit
            )
            // Indices 24 and 25 both take a value named key, but from ShapePropertyDefs and
            // FontPropertyDefs respectively.
            24 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ShapePropertyDefs.key
            )
            25 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = FontPropertyDefs.key
            )
            // Index 26 is the only branch that passes explicit colors. They are built by x0.c0_2.h
            // from 0L and the current theme's onSurface color, so they follow theme changes on
            // recomposition.
            26 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                colors = x0.c0_2.h(
                    0L,
                    LocalColors.current.onSurface
                ),
                content = FontPropertyDefs.label
            )
            27 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ThemeSettingKeys.layoutWidthKey
            )
            // Index 28 is the last explicit case. Any other value, including negatives and 29 or
            // more, falls to the else branch and shows the cardShadowKey button, so an
            // out-of-range index never throws.
            28 -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ThemeSettingKeys.inputFocusKey
            )
            else -> AlertDialogs.ToolbarButton(
                onClick = onClick,
                content = ThemeSettingKeys.cardShadowKey
            )
        }
    }
}
