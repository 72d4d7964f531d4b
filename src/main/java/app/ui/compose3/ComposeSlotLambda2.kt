/*
 * Emits one of several small Compose UI fragments, such as icons, text labels, a progress spinner,
 * an icon-and-label row or a gradient badge, chosen by a fixed integer index. It does so through a
 * single two-argument function class that the Compose runtime calls with a Composer and change
 * flags. The companion object keeps one shared instance for each index from 0 to 23, so callers
 * can pass these as slot content lambdas. Indices 24 to 27, and any other value, are reached only
 * by building an instance directly with that index.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CropFree
import androidx.compose.material.icons.filled.StopCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import upload.renderUploadSheet

/**
 * The index is fixed at construction and is the only state, so a given instance always renders the
 * same branch; arity is passed straight to the Lambda base, and every companion instance uses 2.
 */
class ComposeSlotLambda2(arity: Int, @JvmField val index: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    // The arity is always 2 for this constructor; the flag is not read.
    constructor(arity: Int, index: Int, marker: Boolean) : this(2, index)

    /**
     * Runs one branch of the when per call, chosen by index; no branch reads the changed argument,
     * so every branch emits the same content whatever flags the caller passes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                                Icon(sf.f_2.o(), contentDescription = Strings.close)
            }
            1 -> {
                                androidx.compose.material3.Text(text = Strings.searchSongName)
            }
            2 -> {
                                // With a null contentDescription, the icon is treated as
                                // decorative and accessibility services skip it; indices 3, 8, 13,
                                // 14, 16 and 17 follow the same pattern.
                                Icon(s1.i_2.q(), contentDescription = null)
            }
            3 -> {
                                Icon(se.p_2.E(), contentDescription = null)
            }
            4 -> {
                                // The spinner has no progress value, so it keeps animating until
                                // the caller stops composing this slot; the 14dp size and 1.5dp
                                // stroke fit it inline beside text.
                                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    strokeWidth = 1.5.dp
                )
            }
            5 -> {
                                Icon(
                    imageVector = s1.b_2.t(),
                    contentDescription = Strings.downloadToBgm,
                    modifier = Modifier.size(24.dp)
                )
            }
            6 -> {
                                // Tinted with the theme's error colour rather than the default
                                // content colour, so it stands out as a destructive action.
                                Icon(
                    imageVector = Icons.Filled.StopCircle,
                    contentDescription = Strings.stop,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.error
                )
            }
            7 -> {
                                // Emits exactly what index 0 emits; the two are separate only so
                                // that they can be named apart in the companion.
                                Icon(sf.f_2.o(), contentDescription = Strings.close)
            }
            8 -> {
                                Icon(sf.f_2.o(), contentDescription = null, modifier = Modifier.size(16.dp))
            }
            9 -> {
                                // Indices 9 and 10 use literal labels rather than Strings entries,
                                // so they are not localized.
                                androidx.compose.material3.Text(text = "Key")
            }
            10 -> {
                                androidx.compose.material3.Text(text = "Value")
            }
            11 -> {
                                Icon(s1.b_2.m(), contentDescription = Strings.njsAddEnvVar)
            }
            12 -> {
                                androidx.compose.material3.Text(text = Strings.solidColor)
            }
            13 -> {
                                Icon(s6.r.k(), contentDescription = null, modifier = Modifier.size(18.dp))
            }
            14 -> {
                                Icon(s1.i_2.m(), contentDescription = null, modifier = Modifier.size(18.dp))
            }
            15 -> {
                                androidx.compose.material3.Text(text = Strings.image)
            }
            16 -> {
                                // Emits the same icon at the same size as index 13.
                                Icon(s6.r.k(), contentDescription = null, modifier = Modifier.size(18.dp))
            }
            17 -> {
                                Icon(s8.d_2.o(), contentDescription = null, modifier = Modifier.size(18.dp))
            }
            18 -> {
                                Icon(s8.d_2.l(), contentDescription = Strings.changeImage)
            }
            19 -> {
                                Icon(
                    imageVector = s1.k_2.f(),
                    contentDescription = Strings.clearImage,
                    tint = MaterialTheme.colorScheme.error
                )
            }
            20 -> {
                                // The 8dp spacing separates the 32dp icon tile from the label, and
                                // both are centred vertically in the row.
                                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The modifier order matters: the clip is applied before the background, so
                    // the 10% primary fill follows the rounded 10dp corners instead of filling a
                    // square.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Filled.CropFree,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                    androidx.compose.material3.Text(text = Strings.cropStatusBarBg)
                }
            }
            21 -> {
                                // The background is applied before the padding, so the colour from
                                // l7.n_2.k over the two colours, with its 6dp rounded shape,
                                // covers the 7dp by 2dp padding around the content.
                                Box(
                    modifier = Modifier
                        .background(
                            l7.n_2.k(listOf(Color(0xFF6C5CE7), Color(0xFF00B4D8))),
                            RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 7.dp, vertical = 2.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = s1.b_2.q(),
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = Color.White
                        )
                        // White text at 10sp with slight letter spacing keeps the label legible on
                        // the coloured badge at its small size.
                        androidx.compose.material3.Text(
                            text = Strings.badgeDeveloper,
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = y2.k_2.x,
                            letterSpacing = 0.3.sp
                        )
                    }
                }
            }
            22 -> {
                                // Emits nothing, which gives an empty slot; the companion exposes
                                // this as emptyContent.
                                return
            }
            23 -> {
                                Icon(
                    imageVector = s1.k_2.q(),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            24 -> {
                                // Indices 24 to 27 have no companion instance and render only when
                                // an instance is built with that index.
                                androidx.compose.material3.Text(text = Strings.inputAppName)
            }
            25 -> {
                                // Hands rendering to renderUploadSheet, passing this call's
                                // composer and the constant 1 rather than the incoming changed
                                // value.
                                renderUploadSheet(composer, 1)
            }
            26 -> {
                                androidx.compose.material3.Text(text = if ("".isBlank()) Strings.activateApp else "")
            }
            27 -> {
                                androidx.compose.material3.Text(text = if ("".isBlank()) Strings.inputActivationCode else "")
            }
            else -> {
                                // Catches every index outside 0 to 27, negative values included,
                                // and renders showEditExtensionDialog3 with the constant 1 as its
                                // second argument.
                                showEditExtensionDialog3.render(composer, 1)
            }
        }
    }

    /**
     * Each field below wraps the index in its constructor call, so callers get the same object on
     * every access instead of a new lambda.
     */
    companion object {
        @JvmField val closeIcon = ComposeSlotLambda2(2, 0)
        @JvmField val searchSongNameText = ComposeSlotLambda2(2, 1)
        @JvmField val decorativeIcon = ComposeSlotLambda2(2, 2)
        @JvmField val defaultIcon = ComposeSlotLambda2(2, 3)
        @JvmField val smallProgressIndicator = ComposeSlotLambda2(2, 4)
        @JvmField val downloadToBgmIcon = ComposeSlotLambda2(2, 5)
        @JvmField val stopIcon = ComposeSlotLambda2(2, 6)
        /**
         * It shares its rendering with closeIcon at index 0.
         */
        @JvmField val dialogCloseIcon = ComposeSlotLambda2(2, 7)
        @JvmField val smallCloseIcon = ComposeSlotLambda2(2, 8)
        @JvmField val keyText = ComposeSlotLambda2(2, 9)
        @JvmField val valueText = ComposeSlotLambda2(2, 10)
        @JvmField val addEnvVarIcon = ComposeSlotLambda2(2, 11)
        @JvmField val solidColorText = ComposeSlotLambda2(2, 12)
        @JvmField val colorOptionIcon = ComposeSlotLambda2(2, 13)
        @JvmField val optionIcon = ComposeSlotLambda2(2, 14)
        @JvmField val imageText = ComposeSlotLambda2(2, 15)
        @JvmField val imageOptionIcon = ComposeSlotLambda2(2, 16)
        @JvmField val smallOptionIcon = ComposeSlotLambda2(2, 17)
        @JvmField val changeImageIcon = ComposeSlotLambda2(2, 18)
        @JvmField val clearImageIcon = ComposeSlotLambda2(2, 19)
        @JvmField val cropStatusBarBgRow = ComposeSlotLambda2(2, 20)
        @JvmField val developerBadge = ComposeSlotLambda2(2, 21)
        /**
         * It maps to index 22, which returns before emitting anything.
         */
        @JvmField val emptyContent = ComposeSlotLambda2(2, 22)
        @JvmField val accentIcon = ComposeSlotLambda2(2, 23)
    }
}
