/*
 * Draws one piece of a community post's footer; which piece depends on the kind passed at
 * construction. Kinds 0 to 2 each draw an 18-unit icon, a 4-unit spacer and the count in 12 sp
 * text. Kind 0 shows likeCount and changes its icon and colour with the liked flag. Kind 1 shows
 * shareCount and kind 2 shows commentCount, both in a fixed muted tint. Kind 3 draws one chip per
 * tag, and any other kind draws a section holding PostContent, followed by a separator. Every
 * branch first checks whether it can skip recomposition.
 */
package app.community.ui4

import androidx.compose.foundation.layout.c_2
import common.CommonViews
import graphics.ColorValues
import graphics.Colors
import iconpack.CommentIcons
import icons.FavoriteIcons
import icons.HeartIcons
import kotlin.jvm.internal.Lambda
import app.community.ComposableLambdas
import layout.Spacers
import material.IconViews
import androidx.compose.material3.ColorScheme as Palette
import material.PaletteLocal
import material.SurfaceViews
import material.TextViews
import app.community2.CommunityPostItem as Post
import app.ui.compose3.StringContentLambda as StringContent
import modifier.EmptyModifier
import postui.PostViews
import androidx.compose.runtime.Composer as UiComposer
import a1.r as UiComposerImpl
import shapes.Shapes
import units.TextUnits

/**
 * model and kind are fixed when the object is built, but model's fields are read again on each
 * invoke, so any kind outside 0 to 3 ends up in the section branch.
 */
class ActionButtonContent(
    private val model: Post,
    private val kind: Int,
) : Lambda<Unit>(3), (Any?, UiComposer, Int) -> Unit {

    /**
     * The button argument is never read; index carries the changed bits that drive the skip check
     * in each branch.
     */
    override fun invoke(button: Any?, composer: UiComposer, index: Int) {
        when (kind) {
            // Like count; icon and colour follow the liked flag
            0 -> {
                // Skips only when the masked bits equal exactly 16 and the composer allows
                // skipping. For example, index 17 gives 17 and 0x51 = 17, which is not 16, so the
                // body runs again.
                if ((index and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // liked is read once and used for the icon choice and both tint choices, so
                    // the icon and the count always agree in one pass.
                    val liked = model.isLiked
                    val icon = if (liked) CommonViews.likedIcon() else HeartIcons.outlined()
                    val base = EmptyModifier.instance
                    val iconModifier = c_2.m(base, 18f)
                    val r2 = composer as UiComposerImpl
                    // The palette read happens only in the not-liked case, so it sits inside its
                    // own replace group to keep the group layout the same whichever way the branch
                    // goes.
                    r2.startReplaceGroup(-819450614)
                    // A liked post gets a fixed colour value; otherwise the tint is
                    // onSurfaceVariant at 50% alpha, taken from the current palette.
                    val tintColor = if (liked) ColorValues.of(4293467747L) else Colors.withAlpha(0.5f, (r2.consume(PaletteLocal.local) as Palette).onSurfaceVariant)
                    r2.end(false)
                    IconViews.icon(icon, null, iconModifier, tintColor, r2, 432, 0)
                    Spacers.spacer(r2, c_2.q(base, 4f))
                    val likeText = model.likeCount.toString()
                    val likeFontSize = TextUnits.sp(12)
                    r2.startReplaceGroup(-819441814)
                    // Repeats the choice made for the icon tint, in a separate group; the two must
                    // stay in step or the icon and the text will differ.
                    val likeColor = if (liked) ColorValues.of(4293467747L) else Colors.withAlpha(0.5f, (r2.consume(PaletteLocal.local) as Palette).onSurfaceVariant)
                    r2.end(false)
                    // The count is shown through toString, so zero shows as "0" and there is no
                    // abbreviation or grouping.
                    TextViews.text(likeText, null, likeColor, likeFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r2, 3072, 0, 131058)
                }
            }
            1 -> {
                if ((index and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // There is no liked state here: the icon is fixed and both the icon and the
                    // text take the half-alpha onSurfaceVariant, read from the palette each time.
                    val icon = FavoriteIcons.outlined()
                    val base = EmptyModifier.instance
                    val iconModifier = c_2.m(base, 18f)
                    val paletteLocal = PaletteLocal.local
                    IconViews.icon(icon, null, iconModifier, Colors.withAlpha(0.5f, ((composer as UiComposerImpl).consume(paletteLocal) as Palette).onSurfaceVariant), composer, 432, 0)
                    Spacers.spacer(composer, c_2.q(base, 4f))
                    val favText = model.shareCount.toString()
                    val favFontSize = TextUnits.sp(12)
                    TextViews.text(favText, null, Colors.withAlpha(0.5f, ((composer as UiComposerImpl).consume(paletteLocal) as Palette).onSurfaceVariant), favFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                }
            }
            2 -> {
                if ((index and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // Same layout as kind 1, except that it uses the comment icon and
                    // commentCount.
                    val icon = CommentIcons.outlined()
                    val base = EmptyModifier.instance
                    val iconModifier = c_2.m(base, 18f)
                    val paletteLocal = PaletteLocal.local
                    IconViews.icon(icon, null, iconModifier, Colors.withAlpha(0.5f, ((composer as UiComposerImpl).consume(paletteLocal) as Palette).onSurfaceVariant), composer, 432, 0)
                    Spacers.spacer(composer, c_2.q(base, 4f))
                    val commentText = model.commentCount.toString()
                    val commentFontSize = TextUnits.sp(12)
                    TextViews.text(commentText, null, Colors.withAlpha(0.5f, ((composer as UiComposerImpl).consume(paletteLocal) as Palette).onSurfaceVariant), commentFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                }
            }
            // One tinted chip per tag
            3 -> {
                if ((index and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // An empty tag list draws nothing. Each tag gets a surface with 6-unit rounded
                    // corners, filled with its own tag colour at 12% alpha, and showing
                    // StringContent(tag, 1).
                    for (tag in model.tags) {
                        SurfaceViews.surface(null, Shapes.rounded(6f), Colors.withAlpha(0.12f, PostViews.tagColor(tag)), 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.remember(669855335, true, StringContent(tag, 1), composer), composer, 12582912, 121)
                    }
                }
            }
            else -> {
                if ((index and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The fallback wraps PostContent(model, 2) in a section and always adds a
                    // separator after it.
                    CommonViews.section(1, 0L, ComposableLambdas.remember(1465908873, true, PostContent(model, 2), composer), composer, 390)
                    CommonViews.separator(null, composer, 0, 1)
                }
            }
        }
    }
}
