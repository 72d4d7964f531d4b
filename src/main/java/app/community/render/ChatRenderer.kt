package app.community.render

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The avatar and badge icons AuthSession's pieces draw. */
object ChatRenderer {
    @JvmStatic fun getAvatarIcon(): ImageVector = ImageVector("AccountCircle")
    @JvmStatic fun getBadgeIcon(): ImageVector = ImageVector("Verified")
    @JvmStatic fun chatIcon(): ImageVector = ImageVector("ChatBubbleOutline")
    /** The chat's "go to settings" action icon (`app.ui5.GoToSettingsAction`). */
    @JvmStatic fun getSettingsIcon(): ImageVector = ImageVector("Settings")
    @JvmStatic fun getMediaIcon(): ImageVector = ImageVector("PermMedia")
    /** A status dot in [color] while [enabled], grey otherwise; its description is the [level]. */
    @JvmStatic @Composable
    fun StatusIcon(enabled: Boolean, color: Long, level: Int, modifier: Modifier) =
        Icon(ImageVector("Circle"), contentDescription = level.toString(), modifier = modifier, tint = if (enabled) Color(color) else Color.Gray)
    /** The compiled [content] in a box padded by [strokeWidth] (`app.community.ui4.PainterLambda`'s restart; guess: the padding). */
    @JvmStatic @Composable
    fun PainterImage(modifier: Modifier, strokeWidth: Float, content: i1.c_2) =
        Box(modifier = modifier.padding(strokeWidth.dp)) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    /** An empty surface of [shape] padded by both paddings (`app.community.ui4.SpacedTextLambda`'s restart; guess). */
    @JvmStatic @Composable
    fun SpacedText(horizontalPadding: Float, verticalPadding: Float, shape: t1.y0_2, modifier: Modifier) =
        Surface(modifier = modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp), shape = shape) {}
    /** A list section: its compiled [content] (`app.community.ui4.CommunityListContent`; guess: index and id only name it). */
    @JvmStatic @Composable
    fun section(index: Int, id: Long, content: Any?) = androidx.compose.ui.node.runContent(content, androidx.compose.runtime.currentComposer)
    /** The rule under a list section (`app.community.ui4.CommunityListContent`). */
    @JvmStatic @Composable
    fun divider() = androidx.compose.material3.HorizontalDivider()
    /** [section] as the compiled rows call it (`app.ui.compose3.ContentLambda2`). */
    @JvmStatic @Composable
    fun render(index: Int, id: Long, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = section(index, id, content)
    /** [divider] as the compiled rows call it, padded by [modifier] when given (`app.ui.compose3.ContentLambda2`). */
    @JvmStatic @Composable
    fun renderEmpty(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.HorizontalDivider(modifier = modifier ?: Modifier)
}
