/*
 * Supplies ready-made composable slot content (text labels, a title, a placeholder and icons) as
 * lambdas that take no arguments and can be handed to Material3 components. Text comes either from
 * Strings properties, from AppScreenUtils.resolveResourceName with a LanguageSettingsKeys key, or
 * from literals in the code. Icons come from the various icon providers. The rewind, forward and
 * replay icons instead assemble an ImageVector from path data whenever the nullable property they
 * check on CommunityIconsAndScreens, DefaultIcons or CommunityComponents is null, and they write
 * the result back there. The only shared state is those three properties and the current
 * MaterialTheme, which is read at composition time.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import app.ui4.AppScreenUtils
import app.community.ui.CommunityScreenParts
import app.community.ui3.CommunityComponents
import app.community.ui.DefaultIcons
import app.community.ui.ArrowIconProvider
import app.community.ui.ArrowDownIconProvider
import app.service.locator.LanguageSettingsKeys
import app.icons.AnalyticsIcons
import app.ui.NavigationIcons
import actionicons.CommunityIconsAndScreens

/**
 * Everything usable sits in the companion, so callers refer to EditorComposables.standardLabel and
 * the rest without creating an instance; the constructor only stores index as a public property.
 */
class EditorComposables(val index: Int) {
    /**
     * These vals are initialized once for the class, so each lambda is a single shared instance.
     * Passing the same reference on every recomposition gives Compose an equal parameter, which
     * lets it skip a slot whose other inputs are also unchanged.
     */
    companion object {
        /**
         * Text is called without a style, so it takes LocalTextStyle from wherever the slot is
         * placed; a button or chip that sets its own label style therefore controls how this
         * looks. Strings.standard is read each time the lambda composes.
         */
        val standardLabel: @Composable () -> Unit = { Text(text = Strings.standard) }

        /**
         * Passing null as the content description leaves this icon out of accessibility
         * announcements, so any meaning has to come from nearby text. The 18dp size overrides the
         * Icon default.
         */
        val standardIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = AnalyticsIcons.getAnalyticsIcon(), contentDescription = null, modifier = Modifier.size(18.dp)) }

        val maximumLabel: @Composable () -> Unit = { Text(text = Strings.maximum) }

        /**
         * This draws the same AnalyticsIcons image at the same 18dp as standardIcon. A caller that
         * puts both in view needs the accompanying labels to tell them apart.
         */
        val maximumIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = AnalyticsIcons.getAnalyticsIcon(), contentDescription = null, modifier = Modifier.size(18.dp)) }

        val customLabel: @Composable () -> Unit = { Text(text = Strings.custom) }

        /**
         * Like the other Strings-based labels, this uses the host's text style and shows whatever
         * Strings.countryRegion holds when it composes.
         */
        val countryRegionLabel: @Composable () -> Unit = { Text(text = Strings.countryRegion) }

        val countryRegionHintLabel: @Composable () -> Unit = { Text(text = Strings.countryRegionHint) }

        /**
         * The description is resolved from the same LanguageSettingsKeys.language_settings key as
         * languageSettingsTitle, so a screen reader announces the same text that the title shows.
         */
        val languageSettingsIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = CommunityIconsAndScreens.languageIcon, contentDescription = AppScreenUtils.resolveResourceName(LanguageSettingsKeys.language_settings), modifier = Modifier.size(20.dp)) }

        /**
         * The colour scheme is read inside the lambda, so the primary tint follows theme changes
         * on recomposition. Without a size modifier, Icon falls back to its default sizing for the
         * vector, and the null description keeps this header icon silent for accessibility.
         */
        val languageHeaderIcon: @Composable () -> Unit = { val p1 = CommunityIconsAndScreens.languageIcon; val p2 = null; val colors = MaterialTheme.colorScheme; androidx.compose.material3.Icon(imageVector = p1, contentDescription = p2, tint = colors.primary) }

        /**
         * The resolved name is shown with headlineSmall rather than the inherited style, so it
         * keeps its heading size in any slot it is placed in.
         */
        val languageSettingsTitle: @Composable () -> Unit = { val text = AppScreenUtils.resolveResourceName(LanguageSettingsKeys.language_settings); val textStyle = MaterialTheme.typography.headlineSmall; Text(text = text, style = textStyle) }

        /**
         * The Box gets no size of its own, so it wraps the 24dp icon. Center alignment has a
         * visible effect only when the parent imposes a larger minimum size, for example a
         * touch-target minimum. The tint is onSurfaceVariant, which sets it apart from plain
         * content colour.
         */
        val cancelButtonContent: @Composable () -> Unit = { Box(modifier = Modifier, contentAlignment = Alignment.Center) { androidx.compose.material3.Icon(imageVector = CommunityComponents.getCloseIcon(), contentDescription = Strings.btnCancel, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant) } }

        /**
         * The title is a fixed literal rather than a Strings lookup, so it shows the same text
         * whatever Strings provides.
         */
        val editLrcTitle: @Composable () -> Unit = { Text(text = "编辑 LRC") }

        /**
         * This lambda only renders text in labelSmall, and it performs no adjustment itself. Any
         * time change happens in the control that hosts it. The same holds for the other offset
         * labels.
         */
        val plusTenthLabel: @Composable () -> Unit = { Text(text = "+.1", style = MaterialTheme.typography.labelSmall) }

        /**
         * This uses the same labelSmall style as the "+.1" label, so the offset buttons render at
         * matching size.
         */
        val plusSecondLabel: @Composable () -> Unit = { Text(text = "+1s", style = MaterialTheme.typography.labelSmall) }

        /**
         * The upward arrow comes from ArrowIconProvider, while moveDownIcon uses
         * ArrowDownIconProvider. Both are fixed at 18dp with literal descriptions.
         */
        val moveUpIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = ArrowIconProvider.getArrowUpIcon(), contentDescription = "上移", modifier = Modifier.size(18.dp)) }

        val moveDownIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = ArrowDownIconProvider.getArrowDownIcon(), contentDescription = "下移", modifier = Modifier.size(18.dp)) }

        /**
         * This uses the same image as clearTextIcon, but at 18dp, with the default tint and a
         * literal English description.
         */
        val deleteIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = CommunityIconsAndScreens.getDeleteIcon(), contentDescription = "Delete", modifier = Modifier.size(18.dp)) }

        /**
         * With no size or tint, Icon uses its default size and the LocalContentColor of its
         * container. closeDialogIcon draws the same image with a Strings-based description
         * instead.
         */
        val closeIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = CommunityComponents.getCloseIcon(), contentDescription = "Close") }

        /**
         * The description is a literal, and no size or tint is set, so both are inherited from
         * Icon's defaults and the container.
         */
        val addLineIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = CommunityScreenParts.getAddIcon(), contentDescription = "添加行") }

        // Builds the icon once and caches it for later compositions
        val rewind5Button: @Composable () -> Unit = { val cached = CommunityIconsAndScreens.replay5Icon; val icon = if (cached != null) { cached } else { ImageVector.Builder(name = "Filled.Replay5", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply { addPath(pathData = PathBuilder().apply { moveTo(12.0f, 5.0f); verticalLineTo(y = 1.0f); lineTo(x = 7.0f, y = 6.0f); lineToRelative(dx = 5.0f, dy = 5.0f); verticalLineTo(y = 7.0f); curveToRelative(dx1 = 3.31f, dy1 = 0.0f, dx2 = 6.0f, dy2 = 2.69f, dx3 = 6.0f, dy3 = 6.0f); reflectiveCurveToRelative(dx1 = -2.69f, dy1 = 6.0f, dx2 = -6.0f, dy2 = 6.0f); reflectiveCurveToRelative(dx1 = -6.0f, dy1 = -2.69f, dx2 = -6.0f, dy2 = -6.0f); horizontalLineTo(x = 4.0f); curveToRelative(dx1 = 0.0f, dy1 = 4.42f, dx2 = 3.58f, dy2 = 8.0f, dx3 = 8.0f, dy3 = 8.0f); reflectiveCurveToRelative(dx1 = 8.0f, dy1 = -3.58f, dx2 = 8.0f, dy2 = -8.0f); reflectiveCurveTo(x1 = 16.42f, y1 = 5.0f, x2 = 12.0f, y2 = 5.0f); close() }.nodes, fill = SolidColor(value = Color.Black), pathFillType = PathFillType.NonZero, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f); addPath(pathData = PathBuilder().apply { moveTo(10.69f, 13.9f); lineToRelative(dx = 0.25f, dy = -2.17f); horizontalLineToRelative(dx = 2.39f); verticalLineToRelative(dy = 0.71f); horizontalLineToRelative(dx = -1.7f); lineToRelative(dx = -0.11f, dy = 0.92f); curveToRelative(dx1 = 0.03f, dy1 = -0.02f, dx2 = 0.07f, dy2 = -0.03f, dx3 = 0.11f, dy3 = -0.05f); reflectiveCurveToRelative(dx1 = 0.09f, dy1 = -0.04f, dx2 = 0.15f, dy2 = -0.05f); reflectiveCurveToRelative(dx1 = 0.12f, dy1 = -0.03f, dx2 = 0.18f, dy2 = -0.04f); reflectiveCurveToRelative(dx1 = 0.13f, dy1 = -0.02f, dx2 = 0.2f, dy2 = -0.02f); curveToRelative(dx1 = 0.21f, dy1 = 0.0f, dx2 = 0.39f, dy2 = 0.03f, dx3 = 0.55f, dy3 = 0.1f); reflectiveCurveToRelative(dx1 = 0.3f, dy1 = 0.16f, dx2 = 0.41f, dy2 = 0.28f); reflectiveCurveToRelative(dx1 = 0.2f, dy1 = 0.27f, dx2 = 0.25f, dy2 = 0.45f); reflectiveCurveToRelative(dx1 = 0.09f, dy1 = 0.38f, dx2 = 0.09f, dy2 = 0.6f); curveToRelative(dx1 = 0.0f, dy1 = 0.19f, dx2 = -0.03f, dy2 = 0.37f, dx3 = -0.09f, dy3 = 0.54f); reflectiveCurveToRelative(dx1 = -0.15f, dy1 = 0.32f, dx2 = -0.27f, dy2 = 0.45f); reflectiveCurveToRelative(dx1 = -0.27f, dy1 = 0.24f, dx2 = -0.45f, dy2 = 0.31f); reflectiveCurveToRelative(dx1 = -0.39f, dy1 = 0.12f, dx2 = -0.64f, dy2 = 0.12f); curveToRelative(dx1 = -0.18f, dy1 = 0.0f, dx2 = -0.36f, dy2 = -0.03f, dx3 = -0.53f, dy3 = -0.08f); reflectiveCurveToRelative(dx1 = -0.32f, dy1 = -0.14f, dx2 = -0.46f, dy2 = -0.24f); reflectiveCurveToRelative(dx1 = -0.24f, dy1 = -0.24f, dx2 = -0.32f, dy2 = -0.39f); reflectiveCurveToRelative(dx1 = -0.13f, dy1 = -0.33f, dx2 = -0.13f, dy2 = -0.53f); horizontalLineToRelative(dx = 0.84f); curveToRelative(dx1 = 0.02f, dy1 = 0.18f, dx2 = 0.08f, dy2 = 0.32f, dx3 = 0.19f, dy3 = 0.41f); reflectiveCurveToRelative(dx1 = 0.25f, dy1 = 0.15f, dx2 = 0.42f, dy2 = 0.15f); curveToRelative(dx1 = 0.11f, dy1 = 0.0f, dx2 = 0.2f, dy2 = -0.02f, dx3 = 0.27f, dy3 = -0.06f); reflectiveCurveToRelative(dx1 = 0.14f, dy1 = -0.1f, dx2 = 0.18f, dy2 = -0.17f); reflectiveCurveToRelative(dx1 = 0.08f, dy1 = -0.15f, dx2 = 0.11f, dy2 = -0.25f); reflectiveCurveToRelative(dx1 = 0.03f, dy1 = -0.2f, dx2 = 0.03f, dy2 = -0.31f); reflectiveCurveToRelative(dx1 = -0.01f, dy1 = -0.21f, dx2 = -0.04f, dy2 = -0.31f); reflectiveCurveToRelative(dx1 = -0.07f, dy1 = -0.17f, dx2 = -0.13f, dy2 = -0.24f); reflectiveCurveToRelative(dx1 = -0.13f, dy1 = -0.12f, dx2 = -0.21f, dy2 = -0.15f); reflectiveCurveToRelative(dx1 = -0.19f, dy1 = -0.05f, dx2 = -0.3f, dy2 = -0.05f); curveToRelative(dx1 = -0.08f, dy1 = 0.0f, dx2 = -0.15f, dy2 = 0.01f, dx3 = -0.2f, dy3 = 0.02f); reflectiveCurveToRelative(dx1 = -0.11f, dy1 = 0.03f, dx2 = -0.15f, dy2 = 0.05f); reflectiveCurveToRelative(dx1 = -0.08f, dy1 = 0.05f, dx2 = -0.12f, dy2 = 0.07f); reflectiveCurveToRelative(dx1 = -0.07f, dy1 = 0.06f, dx2 = -0.1f, dy2 = 0.09f); lineTo(x = 10.69f, y = 13.9f); close() }.nodes, fill = SolidColor(value = Color.Black), pathFillType = PathFillType.NonZero, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f) }.build().also { CommunityIconsAndScreens.replay5Icon = it } }; androidx.compose.material3.Icon(imageVector = icon, contentDescription = "后退5秒") }

        // Builds the icon once and caches it for later compositions
        val forward5Button: @Composable () -> Unit = { val cached = DefaultIcons.forward5Icon; val icon = if (cached != null) { cached } else { ImageVector.Builder(name = "Filled.Forward5", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply { addPath(pathData = PathBuilder().apply { moveTo(18.0f, 13.0f); curveToRelative(dx1 = 0.0f, dy1 = 3.31f, dx2 = -2.69f, dy2 = 6.0f, dx3 = -6.0f, dy3 = 6.0f); reflectiveCurveToRelative(dx1 = -6.0f, dy1 = -2.69f, dx2 = -6.0f, dy2 = -6.0f); reflectiveCurveToRelative(dx1 = 2.69f, dy1 = -6.0f, dx2 = 6.0f, dy2 = -6.0f); verticalLineToRelative(dy = 4.0f); lineToRelative(dx = 5.0f, dy = -5.0f); lineToRelative(dx = -5.0f, dy = -5.0f); verticalLineToRelative(dy = 4.0f); curveToRelative(dx1 = -4.42f, dy1 = 0.0f, dx2 = -8.0f, dy2 = 3.58f, dx3 = -8.0f, dy3 = 8.0f); curveToRelative(dx1 = 0.0f, dy1 = 4.42f, dx2 = 3.58f, dy2 = 8.0f, dx3 = 8.0f, dy3 = 8.0f); curveToRelative(dx1 = 4.42f, dy1 = 0.0f, dx2 = 8.0f, dy2 = -3.58f, dx3 = 8.0f, dy3 = -8.0f); horizontalLineTo(x = 18.0f); close() }.nodes, fill = SolidColor(value = Color.Black), pathFillType = PathFillType.NonZero, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f); addPath(pathData = PathBuilder().apply { moveTo(12.03f, 15.38f); curveToRelative(dx1 = -0.44f, dy1 = 0.0f, dx2 = -0.58f, dy2 = -0.31f, dx3 = -0.6f, dy3 = -0.56f); horizontalLineToRelative(dx = -0.84f); curveToRelative(dx1 = 0.03f, dy1 = 0.85f, dx2 = 0.79f, dy2 = 1.25f, dx3 = 1.44f, dy3 = 1.25f); curveToRelative(dx1 = 0.93f, dy1 = 0.0f, dx2 = 1.44f, dy2 = -0.63f, dx3 = 1.44f, dy3 = -1.43f); curveToRelative(dx1 = 0.0f, dy1 = -1.33f, dx2 = -0.97f, dy2 = -1.44f, dx3 = -1.3f, dy3 = -1.44f); curveToRelative(dx1 = -0.2f, dy1 = 0.0f, dx2 = -0.43f, dy2 = 0.05f, dx3 = -0.64f, dy3 = 0.16f); lineToRelative(dx = 0.11f, dy = -0.92f); horizontalLineToRelative(dx = 1.7f); verticalLineToRelative(dy = -0.71f); horizontalLineToRelative(dx = -2.39f); lineToRelative(dx = -0.25f, dy = 2.17f); lineToRelative(dx = 0.67f, dy = 0.17f); curveToRelative(dx1 = 0.13f, dy1 = -0.13f, dx2 = 0.28f, dy2 = -0.23f, dx3 = 0.57f, dy3 = -0.23f); curveToRelative(dx1 = 0.4f, dy1 = 0.0f, dx2 = 0.69f, dy2 = 0.23f, dx3 = 0.69f, dy3 = 0.75f); curveTo(x1 = 12.62f, y1 = 14.64f, x2 = 12.65f, y2 = 15.38f, x3 = 12.03f, y3 = 15.38f); close() }.nodes, fill = SolidColor(value = Color.Black), pathFillType = PathFillType.NonZero, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f) }.build().also { DefaultIcons.forward5Icon = it } }; androidx.compose.material3.Icon(imageVector = icon, contentDescription = "前进5秒") }

        /**
         * This is the negative counterpart of the "+1s" label, with the same labelSmall style and
         * display only.
         */
        val minusSecondLabel: @Composable () -> Unit = { Text(text = "-1s", style = MaterialTheme.typography.labelSmall) }

        val minusTenthLabel: @Composable () -> Unit = { Text(text = "-.1", style = MaterialTheme.typography.labelSmall) }

        /**
         * The image is the same as closeIcon and cancelButtonContent, but the description comes
         * from Strings.close, so the three differ only in description, size and tint.
         */
        val closeDialogIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = CommunityComponents.getCloseIcon(), contentDescription = Strings.close) }

        /**
         * The back arrow is used under the previousStep description, with the default size and
         * tint.
         */
        val previousStepIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = NavigationIcons.getBackIcon(), contentDescription = Strings.previousStep) }

        /**
         * copy(alpha = 0.5f) keeps the theme's onSurfaceVariant colour and halves its opacity. For
         * example, a fully opaque colour is drawn at 50% opacity, so the placeholder reads fainter
         * than entered text. Because the colour is read at composition time, it tracks theme
         * switches.
         */
        val lyricsPlaceholderText: @Composable () -> Unit = { val text = Strings.lyricsPlaceholder; val color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f); Text(text = text, color = color) }

        // Builds the icon once and caches it for later compositions
        val rewind3sIcon: @Composable () -> Unit = { val cached = CommunityComponents.replayIcon; val icon = if (cached != null) { cached } else { ImageVector.Builder(name = "Filled.Replay", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply { addPath(pathData = PathBuilder().apply { moveTo(12.0f, 5.0f); verticalLineTo(y = 1.0f); lineTo(x = 7.0f, y = 6.0f); lineToRelative(dx = 5.0f, dy = 5.0f); verticalLineTo(y = 7.0f); curveToRelative(dx1 = 3.31f, dy1 = 0.0f, dx2 = 6.0f, dy2 = 2.69f, dx3 = 6.0f, dy3 = 6.0f); reflectiveCurveToRelative(dx1 = -2.69f, dy1 = 6.0f, dx2 = -6.0f, dy2 = 6.0f); reflectiveCurveToRelative(dx1 = -6.0f, dy1 = -2.69f, dx2 = -6.0f, dy2 = -6.0f); horizontalLineTo(x = 4.0f); curveToRelative(dx1 = 0.0f, dy1 = 4.42f, dx2 = 3.58f, dy2 = 8.0f, dx3 = 8.0f, dy3 = 8.0f); reflectiveCurveToRelative(dx1 = 8.0f, dy1 = -3.58f, dx2 = 8.0f, dy2 = -8.0f); reflectiveCurveToRelative(dx1 = -3.58f, dy1 = -8.0f, dx2 = -8.0f, dy2 = -8.0f); close() }.nodes, fill = SolidColor(value = Color.Black), pathFillType = PathFillType.NonZero, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f) }.build().also { CommunityComponents.replayIcon = it } }; androidx.compose.material3.Icon(imageVector = icon, contentDescription = Strings.rewind3s) }

        /**
         * The label uses the inherited text style and Strings.onlineMusic, like the other plain
         * Strings labels.
         */
        val onlineMusicLabel: @Composable () -> Unit = { Text(text = Strings.onlineMusic) }

        /**
         * This calls the imported Icon directly, which is the same material3 Icon as the fully
         * qualified calls above. At 14dp with an onSurfaceVariant tint it sits small and muted,
         * for example inside a text field's trailing slot.
         */
        val clearTextIcon: @Composable () -> Unit = { val contentDescription = Strings.clearText; val tint = MaterialTheme.colorScheme.onSurfaceVariant; Icon(imageVector = CommunityIconsAndScreens.getDeleteIcon(), contentDescription = contentDescription, modifier = Modifier.size(14.dp), tint = tint) }

        /**
         * This draws whatever ArrowDownIconProvider.getArrowUpIcon returns, at 16dp, with
         * Strings.collapseText as the accessibility description.
         */
        val collapseIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(imageVector = ArrowDownIconProvider.getArrowUpIcon(), contentDescription = Strings.collapseText, modifier = Modifier.size(16.dp)) }
    }
}
