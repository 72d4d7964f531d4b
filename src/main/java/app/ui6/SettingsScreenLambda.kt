package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.PaletteColors
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** Small pieces of content for the account, dependency and plan screens, chosen by [index]. */
class SettingsScreenLambda(
    arity: Int,
    val index: Int
) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    /**
     * The composer and changed arguments are never read; each call emits exactly the branch picked
     * by index, so the same index always draws the same content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indices 0 to 28 have their own branches. Any other value, including the 29 used by
        // teamTitleLabel and any negative number, falls through to else.
        when (index) {
            0 -> {
                // The 22.dp icon and 8.dp spacer put the label 30.dp from the row's start edge.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = s8.b_2.n(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text("\u4fee\u6539\u5bc6\u7801")
                }
            }

            1 -> {
                Text("\u5f53\u524d\u5bc6\u7801")
            }

            2 -> {
                Text("\u65b0\u5bc6\u7801")
            }

            // This vector is also used by index 24, which sets a content description; this branch
            // leaves it null.
            3 -> {
                Icon(
                    imageVector = s8.b_2.q(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            4 -> {
                Text("\u81f3\u5c11 6 \u4f4d")
            }

            5 -> {
                Text("\u786e\u8ba4\u65b0\u5bc6\u7801")
            }

            // Both icon and text take colorScheme.error, so the pair follows the theme's error
            // color in light and dark schemes.
            6 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = s8.d_2.k(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = MaterialTheme.colorScheme.error
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text("\u6ce8\u9500\u8d26\u53f7", color = MaterialTheme.colorScheme.error)
                }
            }

            7 -> {
                Text("\u8f93\u5165\u5bc6\u7801\u786e\u8ba4")
            }

            8 -> {
                Text("\u6ce8\u9500\u539f\u56e0\uff08\u53ef\u9009\uff09")
            }

            9 -> {
                Text("\u8f93\u5165 DELETE \u786e\u8ba4")
            }

            // The 10.dp and 6.dp padding matches index 21, so the not-installed and ready badges
            // keep the same size: 20.dp wider and 12.dp taller than their content.
            10 -> {
                val depStatusNotInstalled = Strings.depStatusNotInstalled
                Text(
                    text = depStatusNotInstalled,
                    modifier = Modifier.padding(
                        horizontal = 10.dp,
                        vertical = 6.dp
                    ),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            11 -> {
                Text(text = Strings.depMirrorCN)
            }

            // Indices 12 and 14 draw the same vector at 16.dp, so the icon alone does not tell the
            // two mirror options apart.
            12 -> {
                Icon(
                    imageVector = s6.r.k(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            13 -> {
                Text(text = Strings.depMirrorGlobal)
            }

            14 -> {
                Icon(
                    imageVector = s6.r.k(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }

            15 -> {
                Text(text = Strings.depMirrorAuto)
            }

            // With no size modifier, the Icon uses its default size of 24.dp.
            16 -> {
                Icon(
                    imageVector = s1.b_2.s(),
                    contentDescription = null
                )
            }

            17 -> {
                Text(text = Strings.depClearAll)
            }

            18 -> {
                Text(text = Strings.depClearConfirm)
            }

            // The Column stacks the title above the subtitle, with no spacing between them.
            19 -> {
                Column {
                    Text(
                        text = Strings.runtimeDepsTitle,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = Strings.runtimeDepsSubtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // This back icon has Strings.back as its content description. Index 23 draws the same
            // vector with a null description.
            20 -> {
                Icon(
                    imageVector = bf.c0_2.S(),
                    contentDescription = Strings.back
                )
            }

            // spacedBy(4.dp) adds a gap only between the 14.dp icon and the text, with none at the
            // outer edges.
            21 -> {
                Row(
                    modifier = Modifier.padding(
                        horizontal = 10.dp,
                        vertical = 6.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = s6.i_2.h(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = PaletteColors.primaryColor
                    )
                    Text(
                        text = Strings.depStatusReady,
                        color = PaletteColors.primaryColor,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            22 -> {
                Text(text = Strings.statsTitle)
            }

            23 -> {
                Icon(imageVector = bf.c0_2.S(), contentDescription = null)
            }

            24 -> {
                Icon(
                    imageVector = s8.b_2.q(),
                    contentDescription = Strings.healthCheckNow
                )
            }

            25 -> {
                Text("\u9009\u62e9\u5957\u9910")
            }

            26 -> {
                Icon(imageVector = bf.c0_2.S(), contentDescription = Strings.back)
            }

            // Color.White and the fixed sp sizes here and in index 28 are not taken from the
            // theme, so they stay the same in dark mode and at any typography scale.
            27 -> {
                Text(
                    text = "\u63a8\u8350",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            28 -> {
                Text(
                    text = "\u221e \u7ec8\u8eab",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            else -> {
                Text(text = Strings.teamTitle, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * Every instance uses arity 2, matching Function2. None holds state beyond index, so each
     * entry is one shared instance per index.
     */
    companion object {
        @JvmField val changePasswordAction = SettingsScreenLambda(2, 0)
        @JvmField val confirmNewPasswordLabel = SettingsScreenLambda(2, 5)
        @JvmField val confirmPasswordInputLabel = SettingsScreenLambda(2, 7)
        @JvmField val currentPasswordLabel = SettingsScreenLambda(2, 1)
        @JvmField val dependencyNotInstalledLabel = SettingsScreenLambda(2, 10)
        @JvmField val minLengthHint = SettingsScreenLambda(2, 4)
        @JvmField val mirrorAutoLabel = SettingsScreenLambda(2, 15)
        @JvmField val mirrorCnIcon = SettingsScreenLambda(2, 12)
        @JvmField val mirrorCnLabel = SettingsScreenLambda(2, 11)
        @JvmField val mirrorGlobalIcon = SettingsScreenLambda(2, 14)
        @JvmField val mirrorGlobalLabel = SettingsScreenLambda(2, 13)
        @JvmField val newPasswordLabel = SettingsScreenLambda(2, 2)
        @JvmField val passwordIcon = SettingsScreenLambda(2, 3)
        @JvmField val unregisterAccountAction = SettingsScreenLambda(2, 6)
        @JvmField val unregisterReasonLabel = SettingsScreenLambda(2, 8)
        @JvmField val deleteConfirmHint = SettingsScreenLambda(2, 9)
        @JvmField val clearAllIcon = SettingsScreenLambda(2, 16)
        @JvmField val clearAllLabel = SettingsScreenLambda(2, 17)
        @JvmField val clearConfirmLabel = SettingsScreenLambda(2, 18)
        @JvmField val runtimeDepsSection = SettingsScreenLambda(2, 19)
        @JvmField val backButton = SettingsScreenLambda(2, 20)
        @JvmField val dependencyReadyStatus = SettingsScreenLambda(2, 21)
        @JvmField val statsTitleLabel = SettingsScreenLambda(2, 22)
        @JvmField val statsIcon = SettingsScreenLambda(2, 23)
        @JvmField val healthCheckButton = SettingsScreenLambda(2, 24)
        @JvmField val planSelectLabel = SettingsScreenLambda(2, 25)
        @JvmField val backButtonSecondary = SettingsScreenLambda(2, 26)
        @JvmField val recommendedLabel = SettingsScreenLambda(2, 27)
        @JvmField val infinityLabel = SettingsScreenLambda(2, 28)
        /**
         * Index 29 has no branch of its own and reaches the else branch.
         */
        @JvmField val teamTitleLabel = SettingsScreenLambda(2, 29)
    }
}
