/*
 * Composable lambdas, held as properties of a singleton object, each draw one small piece of a
 * model section: text badges, single icons, and a row pairing an icon with a label. Each lambda
 * reads colors and typography from the current Material3 composition locals when it composes, so
 * it follows the active theme. None takes parameters, so callers can pass them wherever a
 * @Composable () -> Unit slot is expected. The smart-toy lambda builds its vector image on first
 * composition and stores it in a shared slot on CommunityIconsAndScreens, so later compositions
 * reuse that instance.
 */
package app.ui5

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import actionicons.CommunityIconsAndScreens
import app.community.ui.ChevronDownIcon
import app.community.ui3.CommunityComponents
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme as LocalColors
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import app.ui.common.ToolbarIcons
import t0.ComposeReconciler
import t1.w_2 as Color2
import t1.a1_2 as SolidColorBrush
import androidx.compose.foundation.layout.Arrangement as Arrangement2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import y1.d_2 as ImageVectorBuilder
import com.brimevo.core.i18n.Strings

object ModelSectionComposables {
    /**
     * The badge text is a fixed literal, while the neighbouring labels come from Strings; it uses
     * the primary color where defaultLabelBadgeContent uses secondary, and both pass the same 6.dp
     * and 2.dp arguments to a_2.l.
     */
    val recoverableBadgeContent: @Composable () -> Unit = {
        Text(
            text = "可恢复",
            color = LocalColors.current.primary,
            style = LocalTypography.current.bodyMedium,
            modifier = a_2.l(Modifier, 6.dp, 2.dp)
        )
    }

    /**
     * Unlike the other icons here, this one has a non-null contentDescription, so accessibility
     * services have a label to announce for it.
     */
    val verifyContent: @Composable () -> Unit = {
        Icon(
            imageVector = ChevronDownIcon.getIcon(),
            contentDescription = "验证",
            tint = LocalColors.current.primary,
            modifier = c_2.m(Modifier, 18.dp)
        )
    }

    /**
     * Icon and text sit 8.dp apart and are centered vertically; the icon's description is null
     * because the text beside it already names the action.
     */
    val configureMoreModelsContent: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement2.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ToolbarIcons.getConfigureIcon(),
                contentDescription = null,
                tint = LocalColors.current.primary,
                modifier = c_2.m(Modifier, 20.dp)
            )
            Text(
                text = Strings.configureMoreModels,
                color = LocalColors.current.primary
            )
        }
    }

    val defaultLabelBadgeContent: @Composable () -> Unit = {
        Text(
            text = Strings.defaultLabel,
            style = LocalTypography.current.bodyMedium,
            color = LocalColors.current.secondary,
            modifier = a_2.l(Modifier, 6.dp, 2.dp)
        )
    }

    /**
     * The Box centers the 14.dp icon; with a null description the icon is treated as decorative.
     */
    val personIconContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = CommunityComponents.getPersonIcon(),
                contentDescription = null,
                tint = LocalColors.current.primary,
                modifier = c_2.m(Modifier, 14.dp)
            )
        }
    }

    val smartToyIconContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                // 图标只构建一次，之后取缓存
                imageVector = run {
                    // The slot is read once into a local, so the null check and the returned value
                    // refer to the same reference; when it is null, the vector is built below and
                    // written back.
                    val iconCacheSlot = CommunityIconsAndScreens.smartToyIcon
                    if (iconCacheSlot == null) {
                        // The builder receives the icon name and four size values, all 24.
                        val iconBuilder = ImageVectorBuilder(
                            "Filled.SmartToy",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f
                        )
                        // One solid brush fills the whole path; the tint passed to Icon further
                        // down is applied when the icon is drawn.
                        val brushBuilder = SolidColorBrush(Color2.b)
                        // The commands below fill pathBuilder in sequence, in three groups that
                        // each end with b(); their order defines the outline, so moving or
                        // dropping any call changes the shape.
                        val pathBuilder = com.android.billingclient.api.i_2()
                        pathBuilder.i(20f, 9f)
                        pathBuilder.m(7f)
                        pathBuilder.d(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        pathBuilder.f(-3f)
                        pathBuilder.d(0f, -1.66f, -1.34f, -3f, -3f, -3f)
                        pathBuilder.k(9f, 3.34f, 9f, 5f)
                        pathBuilder.e(6f)
                        pathBuilder.c(4.9f, 5f, 4f, 5.9f, 4f, 7f)
                        pathBuilder.n(2f)
                        pathBuilder.d(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                        pathBuilder.d(0f, 1.66f, 1.34f, 3f, 3f, 3f)
                        pathBuilder.n(4f)
                        pathBuilder.d(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        pathBuilder.f(12f)
                        pathBuilder.d(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        pathBuilder.n(-4f)
                        pathBuilder.d(1.66f, 0f, 3f, -1.34f, 3f, -3f)
                        pathBuilder.c(23f, 10.34f, 21.66f, 9f, 20f, 9f)
                        pathBuilder.b()
                        pathBuilder.i(7.5f, 11.5f)
                        pathBuilder.c(7.5f, 10.67f, 8.17f, 10f, 9f, 10f)
                        pathBuilder.l(1.5f, 0.67f, 1.5f, 1.5f)
                        pathBuilder.k(9.83f, 13f, 9f, 13f)
                        pathBuilder.k(7.5f, 12.33f, 7.5f, 11.5f)
                        pathBuilder.b()
                        pathBuilder.i(16f, 17f)
                        pathBuilder.e(8f)
                        pathBuilder.n(-2f)
                        // This one segment is appended through ComposeReconciler rather than on
                        // pathBuilder directly, and it has to stay between the n(-2f) and d(...)
                        // calls to keep its place in the sequence.
                        ComposeReconciler.appendPathSegment(pathBuilder, 8f, 17f, 15f, 13f)
                        pathBuilder.d(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        pathBuilder.k(14.17f, 10f, 15f, 10f)
                        pathBuilder.l(1.5f, 0.67f, 1.5f, 1.5f)
                        pathBuilder.k(15.83f, 13f, 15f, 13f)
                        pathBuilder.b()
                        // The collected command list pathBuilder.a and the brush are handed to the
                        // builder only after every command has been added, and build() must follow
                        // this call.
                        ImageVectorBuilder.a(iconBuilder, pathBuilder.a, 0, brushBuilder, null, 1.0f, 0, 2, 1.0f)
                        val builtIcon = iconBuilder.build()
                        // Once the result is stored, every later composition, in any caller, takes
                        // the else branch and returns the same instance.
                        CommunityIconsAndScreens.smartToyIcon = builtIcon
                        builtIcon
                    } else {
                        iconCacheSlot
                    }
                },
                contentDescription = null,
                tint = LocalColors.current.tertiary,
                modifier = c_2.m(Modifier, 14.dp)
            )
        }
    }

    /**
     * The outer Box takes the modifier c_2.c and centers a 16.dp icon tinted with onBackground.
     */
    val chevronIconContent: @Composable () -> Unit = {
        Box(
            modifier = c_2.c,
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ChevronDownIcon.iconFilled(),
                contentDescription = null,
                tint = LocalColors.current.onBackground,
                modifier = c_2.m(Modifier, 16.dp)
            )
        }
    }
}
