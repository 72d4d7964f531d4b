/*
 * Packs many small two-argument callbacks into one class, picked by an integer kind that is fixed
 * at construction, with the callback's single input held in a captured value. invoke switches on
 * that kind and casts the captured value to the type the branch expects. Most branches draw a
 * small piece of Compose UI through renderContent and return Unit. The others return values: kind
 * 5 gives an optional Long, kind 9 writes generated files to disk and then navigates, and kind 10
 * compares two items as a comparator.
 */
package app.ui.screen2

import analytics.AnalyticsPanel
import app.community2.GeoCountryStat as CountryStat
import app.community2.AppUser as DeviceRecord
import analytics.EventItem
import app.community2.UpdateConfig
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import codegen.GeneratedFile
import codegen.LanguageTag
import codegen.ScoreItem
import app.ai.agent.StyleReference
import app.ai.agent.StyleReferenceCategory
import codegen.TagItem
import codegen.VersionItem
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiFormat
import com.brimevo.data.model.ApkArchitecture
import com.brimevo.data.model.ProviderCategory
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.WebViewConfig
import components.ButtonContents
import app.ui6.ModContribEntry as Contributor
import app.ui6.FeatureItem
import components.InfoRow
import components.LabelItem
import app.ui6.ContribEntry as TeamMember
import app.ui6.ScreenColors.accentGradient
import app.ui6.ScreenColors.alertGradient
import components.flagEmoji
import app.ui6.ScreenColors.defaultGradient as primaryGradient
import android.net.Uri
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import n0.m0_2
import app.ui.text.n0_2
import app.ui.text.q0_2
import r0.v0
import shields.ShieldIconState
import shields.ShieldStats
import stats.StatColumn
import x0.h1_2
import x0.va_2
import x0.w3_2
import x0.wa_2

/**
 * The arity passed to Lambda is 2, which matches Function2. The captured value and the kind must
 * agree: a kind whose branch casts captured to a different type throws ClassCastException when
 * invoked.
 */
class ComposeUiLambda(private val captured: Any?, private val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is dropped, so ComposeUiLambda(x, 7, 3) behaves the same as
     * ComposeUiLambda(x, 3).
     */
    constructor(captured: Any?, ignored: Int, kind: Int) : this(captured, kind)

    /**
     * The panel argument is not stored. Only the event item is captured, and the kind is fixed at
     * 18, which is the event-category badge branch.
     */
    constructor(panel: AnalyticsPanel, item: EventItem) : this(item, 18)

    /**
     * The result type depends on the kind. Renderer branches return Unit, kind 5 returns Long or
     * null, kind 9 returns whatever b0_2.i returns, and kind 10 returns an Int sign. Any kind not
     * listed, 29 included, falls to the WebViewConfig branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        0 -> renderContent(p0, p1) {
            val tag = captured as LanguageTag
            // Uppercases the code with Locale.ROOT so the result does not depend on the device
            // locale, then keeps at most three characters. For example, "zh-cn" gives "ZH-" and
            // "en" gives "EN".
            Text(text = tag.code.uppercase(Locale.ROOT).take(3), modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp), color = Color.White, fontSize = 9.sp, style = (wa_2.a.current as va_2).o)
        }
        // The score is formatted with the default locale, so 4.25 shows as "4.3" in English and as
        // "4,3" in a German locale.
        1 -> renderContent(p0, p1) { Text(text = String.format(Locale.getDefault(), "%.1f", (captured as ScoreItem).score), modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp), color = (x0.j1_2.a.current as h1_2).a, style = (wa_2.a.current as va_2).m) }
        2 -> renderContent(p0, p1) { Text(text = "v" + (captured as VersionItem).version, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = (x0.j1_2.a.current as h1_2).j, style = (wa_2.a.current as va_2).o) }
        3 -> renderContent(p0, p1) { Text(text = (captured as TagItem).text, color = (x0.j1_2.a.current as h1_2).b, style = (wa_2.a.current as va_2).k) }
        // Each category maps to its own localized string, so adding a StyleReferenceCategory value
        // requires a new branch here before this when compiles.
        4 -> renderContent(p0, p1) { Text(text = when ((captured as StyleReference).category) {
            StyleReferenceCategory.MOVIE -> Strings.styleRefMovie
            StyleReferenceCategory.BOOK -> Strings.styleRefBook
            StyleReferenceCategory.ANIME -> Strings.styleRefAnime
            StyleReferenceCategory.GAME -> Strings.styleRefGame
            StyleReferenceCategory.BRAND -> Strings.styleRefBrand
            StyleReferenceCategory.ART -> Strings.styleRefArt
            StyleReferenceCategory.ERA -> Strings.styleRefEra
            StyleReferenceCategory.CULTURE -> Strings.styleRefCulture
        }, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = (wa_2.a.current as va_2).o) }
        // Works like a filter. The given id is returned unchanged when q0_2.a returns true for the
        // captured n0_2 and that id, and null otherwise.
        5 -> (p1 as Long).let { id -> if (q0_2.a(captured as n0_2, id)) id else null }
        // Unlike most renderer branches, this one passes the constant 1 as the changed argument
        // rather than p1. renderContent ignores that argument either way.
        6 -> renderContent(p0, 1) { m0_2.h(captured as v0) }
        // The offset arrives as the second argument, the first is unused, and the branch returns
        // Unit so callers always get a non-null result.
        7 -> {
            (captured as n0.y0_2).e(p1 as Offset)
            Unit
        }
        8 -> renderContent(p0, 1) { (captured as n0.n1_2).a() }
        // Receives the generated file list as p0 and the project name as p1. It exports the files
        // into a cache directory and then navigates to the HTML app creator with that directory.
        9 -> run {
            val p = captured as androidx.navigation.b0_2
            @Suppress("UNCHECKED_CAST")
            val files = p0 as List<GeneratedFile>
            val projectName = p1 as String
            // Deleting the existing directory first means files left from an earlier export cannot
            // mix with the current set. mkdirs then recreates it empty.
            val dir = File(p.a.cacheDir, "ai_html_export").also { if (it.exists()) it.deleteRecursively(); it.mkdirs() }
            // The trailing separator keeps the prefix check exact. A sibling directory such as
            // ai_html_export2 would pass a check against a prefix without the separator.
            val dirPath = dir.canonicalPath + File.separator
            files.forEach {
                val target = File(dir, it.path)
                // A file is written only when its canonical path stays under the export directory.
                // For example, a path of "../x.html" resolves to cacheDir/x.html, fails the check
                // and is skipped. A nested path such as "css/a.css" passes, and its parent folders
                // are created before writing.
                if (target.canonicalPath.startsWith(dirPath)) target.also { t -> t.parentFile?.mkdirs() }.writeText(it.content)
            }
            // Both query values are encoded as the route decodes them (Uri.decode), so an '&', '='
            // or '?' in the path or project name cannot split the route; "My App & Co" becomes
            // "My%20App%20%26%20Co".
            androidx.navigation.b0_2.i(p, "create_html_app?importDir=${Uri.encode(dir.absolutePath)}&projectName=${Uri.encode(projectName)}")
        }
        10 -> {
            // Orders selectables top to bottom, then left to right, by their position in the container.
            val container = captured as i2.r
            // When c() returns null for either item, that item is placed at Offset.Zero, so it
            // sorts as if it were at the top-left corner.
            val first = (p0 as r0.i_2).c()
            val second = (p1 as r0.i_2).c()
            val firstPosition = if (first != null) container.C(first, Offset.Zero) else Offset.Zero
            val secondPosition = if (second != null) container.C(second, Offset.Zero) else Offset.Zero
            // Rows take priority over columns. Positions (10, 5) and (3, 5) share y, so x decides
            // and the result is positive. Positions (0, 2) and (50, 8) are ordered by y alone,
            // giving a negative result.
            if (firstPosition.y == secondPosition.y) compareValues(firstPosition.x, secondPosition.x) else compareValues(firstPosition.y, secondPosition.y)
        }
        // The captured value must be a no-argument click callback, and the button content is a
        // shared constant.
        11 -> renderContent(p0, p1) { @Suppress("UNCHECKED_CAST") Button(onClick = captured as () -> Unit, content = ButtonContents.primaryContent) }
        12 -> renderContent(p0, p1) { @Suppress("UNCHECKED_CAST") OutlinedButton(onClick = captured as () -> Unit, content = ButtonContents.secondaryContent) }
        13 -> renderContent(p0, p1) { Text(text = (captured as GeneratedFile).path, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = (x0.j1_2.a.current as h1_2).a, style = (wa_2.a.current as va_2).o) }
        14 -> renderContent(p0, p1) { Text(text = (captured as ApiFormat).displayName) }
        15 -> renderContent(p0, p1) { Text((captured as ProviderCategory).displayName, color = (x0.j1_2.a.current as h1_2).a, style = (wa_2.a.current as va_2).o) }
        16 -> renderContent(p0, p1) { Text(text = "  " + (captured as AiProvider).displayName, style = (wa_2.a.current as va_2).k) }
        17 -> renderContent(p0, p1) { Text(text = (captured as LabelItem).label, style = (wa_2.a.current as va_2).o) }
        // The badge text comes from AnalyticsPanel.categoryLabel applied to the captured event's
        // category.
        18 -> renderContent(p0, p1) { Text(text = AnalyticsPanel.categoryLabel((captured as EventItem).category), modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp), color = (x0.j1_2.a.current as h1_2).a, fontSize = 10.sp, fontWeight = FontWeight.SemiBold) }
        19 -> renderContent(p0, p1) {
            val config = captured as UpdateConfig
            val colors = x0.j1_2.a.current as h1_2
            val typography = wa_2.a.current as va_2
            // Lays out a summary card for the captured update configuration: a header row, a
            // divider, info rows, then the update notes.
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(4.dp, 18.dp).clip(RoundedCornerShape(2.dp)).background(Brush.linearGradient(accentGradient)))
                    Text(text = "当前更新配置", fontWeight = FontWeight.Bold, style = typography.i)
                    Spacer(Modifier.weight(1f))
                    // A single flag, isForceUpdate, switches both the badge gradient and the badge
                    // label between the forced and optional variants.
                    Box(Modifier.clip(RoundedCornerShape(6.dp)).background(Brush.linearGradient(if (config.isForceUpdate) alertGradient else accentGradient)).padding(horizontal = 8.dp, vertical = 3.dp)) {
                        Text(text = if (config.isForceUpdate) "强制更新" else "可选更新", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    }
                }
                HorizontalDivider(color = Color(colors.B).copy(alpha = 0.2f))
                InfoRow("目标版本", "v${config.latestVersionName} (${config.latestVersionCode})")
                InfoRow("更新标题", config.updateTitle)
                // A null template id shows as an empty value instead of hiding the row.
                InfoRow("模板", config.templateId.orEmpty())
                // The APK row appears only when a URL is present. It shows the first 35 characters
                // followed by an ellipsis, and the ellipsis is added even when the URL is shorter
                // than 35 characters.
                config.apkUrl?.let { InfoRow("APK", it.take(35) + "…") }
                // The update notes are capped at four lines, and any overflow ends in an ellipsis.
                Text(text = config.updateContent, color = Color(colors.s).copy(alpha = 0.55f), lineHeight = 16.sp, overflow = TextOverflow.Ellipsis, maxLines = 4, style = typography.l)
            }
        }
        20 -> renderContent(p0, p1) {
            val stat = captured as CountryStat
            val colors = x0.j1_2.a.current as h1_2
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(text = flagEmoji(stat.countryCode), fontSize = 20.sp)
                        Text(text = stat.country, fontWeight = FontWeight.SemiBold)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(text = stat.count.toString(), fontWeight = FontWeight.Bold)
                        // Uses String.format without an explicit locale, so the decimal separator
                        // follows the default locale. A percentage of 12.34 shows as "12.3%".
                        Text(text = String.format("%.1f", stat.percentage) + "%", color = Color(colors.s).copy(alpha = 0.5f), fontSize = 11.sp)
                    }
                }
                Box(Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)).background(Color(colors.H))) {
                    // The percentage is treated as a 0 to 100 value and turned into a width
                    // fraction. For example, 42.5 fills 0.425 of the track width.
                    Box(Modifier.fillMaxWidth(stat.percentage / 100f).fillMaxHeight().clip(RoundedCornerShape(3.dp)).background(Brush.linearGradient(primaryGradient)))
                }
                // At most three regions are listed, in the order the list already has.
                stat.regions.take(3).forEach { e ->
                    Row(Modifier.fillMaxWidth().padding(start = 28.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(text = e.region, color = Color(colors.s).copy(alpha = 0.5f), fontSize = 11.sp)
                        Text(text = e.count.toString(), color = Color(colors.s).copy(alpha = 0.4f), fontSize = 11.sp)
                    }
                }
            }
        }
        21 -> renderContent(p0, p1) {
            val device = captured as DeviceRecord
            val colors = x0.j1_2.a.current as h1_2
            val typography = wa_2.a.current as va_2
            Row(Modifier.padding(12.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(40.dp).clip(CircleShape).background(Brush.linearGradient(primaryGradient)), contentAlignment = Alignment.Center) {
                    // The avatar shows the first two characters of the id, uppercased with
                    // Locale.ROOT. An id of "ab12cd" gives "AB".
                    Text(text = device.id.take(2).uppercase(Locale.ROOT), color = Color.White, fontWeight = FontWeight.Bold, style = typography.n)
                }
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Shows the first 12 characters of the id, and an ellipsis is appended
                        // even when the id is shorter than that.
                        Text(text = device.id.take(12) + "…", fontWeight = FontWeight.SemiBold, fontFamily = y2.n_2.c, style = typography.l)
                        // The green dot appears only for active devices.
                        if (device.isActive) {
                            Box(Modifier.size(7.dp).clip(CircleShape).background(Color(0xFF10B981)))
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Each detail (model, country, app version) is shown only when it is
                        // non-null, so the row can be empty.
                        device.deviceModel?.let { Text(text = "📱 $it", color = Color(colors.s).copy(alpha = 0.5f), fontSize = 10.sp) }
                        device.country?.let { Text(text = flagEmoji(it) + " " + it, fontSize = 10.sp) }
                        device.appVersion?.let { Text(text = "v$it", color = Color(colors.s).copy(alpha = 0.4f), fontSize = 10.sp) }
                    }
                }
                // The activated badge depends only on whether an activation code exists, not on
                // its value.
                if (device.activationCode != null) {
                    Box(Modifier.clip(RoundedCornerShape(6.dp)).background(Brush.linearGradient(accentGradient.map { it.copy(alpha = 0.15f) })).padding(horizontal = 7.dp, vertical = 3.dp)) {
                        Text(text = "✓ 已激活", color = Color(0xFF10B981), fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
        22 -> renderContent(p0, p1) {
            val member = captured as TeamMember
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Uses the display name when it is set and the username otherwise, and shows only
                // the first letter uppercased. An empty name yields empty text. Only the role
                // string "lead" selects the first color; every other role uses the second.
                Text(text = (member.displayName ?: member.username).take(1).uppercase(Locale.ROOT), color = if (member.role == "lead") (x0.j1_2.a.current as h1_2).a else (x0.j1_2.a.current as h1_2).s, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
        23 -> renderContent(p0, p1) {
            val contributor = captured as Contributor
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Follows the same initial and color rule as kind 22, applied to the contributor
                // type instead.
                Text(text = (contributor.displayName ?: contributor.username).take(1).uppercase(Locale.ROOT), color = if (contributor.role == "lead") (x0.j1_2.a.current as h1_2).a else (x0.j1_2.a.current as h1_2).s, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
        24 -> renderContent(p0, p1) {
            val sp = captured as FeatureItem
            Box(contentAlignment = Alignment.Center) { Icon(sp.icon, null, Modifier.size(28.dp), tint = (x0.j1_2.a.current as h1_2).p) }
        }
        25 -> renderContent(p0, p1) {
            val p = captured as ShieldIconState
            Box(contentAlignment = Alignment.Center) {
                // The active flag alone decides which of the two tints the icon uses.
                Icon(u0.c_2.l(), null, Modifier.size(24.dp), tint = if (p.active) (x0.j1_2.a.current as h1_2).d else (x0.j1_2.a.current as h1_2).s)
            }
        }
        26 -> renderContent(p0, p1) {
            val shieldStats = captured as ShieldStats
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Shows four counters side by side in a fixed order. The first two have localized
                // labels, and the last two use literal labels.
                StatColumn(Strings.shieldsStatAds, shieldStats.ads); StatColumn(Strings.shieldsStatTrackers, shieldStats.trackers); StatColumn("HTTPS↑", shieldStats.httpsUpgrades); StatColumn("Cookie", shieldStats.cookies) } }
        27 -> renderContent(p0, p1) { Text(text = (captured as ApkArchitecture).displayName) }
        28 -> renderContent(p0, p1) {
            val runTime = captured as ScriptRunTime
            Column {
                // The start, end and idle values and their DOCUMENT_ counterparts are paired, so
                // each pair shares one label here and one description on the next line.
                Text(text = when (runTime) { ScriptRunTime.START, ScriptRunTime.DOCUMENT_START -> Strings.runTimeDocStart; ScriptRunTime.END, ScriptRunTime.DOCUMENT_END -> Strings.runTimeDocEnd; ScriptRunTime.IDLE, ScriptRunTime.DOCUMENT_IDLE -> Strings.runTimeDocIdle })
                Text(text = when (runTime) { ScriptRunTime.START, ScriptRunTime.DOCUMENT_START -> Strings.runTimeDocStartDesc; ScriptRunTime.END, ScriptRunTime.DOCUMENT_END -> Strings.runTimeDocEndDesc; ScriptRunTime.IDLE, ScriptRunTime.DOCUMENT_IDLE -> Strings.runTimeDocIdleDesc }, color = (x0.j1_2.a.current as h1_2).s, style = (wa_2.a.current as va_2).l)
            }
        }
        else -> renderContent(p0, p1) {
            val config = captured as WebViewConfig
            Column(Modifier.padding(12.dp)) {
                Text(text = Strings.currentUserAgent, color = (x0.j1_2.a.current as h1_2).s, style = (wa_2.a.current as va_2).o)
                Spacer(Modifier.height(4.dp))
                // A null user-agent string for the selected mode shows as empty text. Long values
                // are cut to three lines.
                Text(text = config.userAgentMode.userAgentString ?: "", color = (x0.j1_2.a.current as h1_2).q, overflow = TextOverflow.Ellipsis, maxLines = 3, style = (wa_2.a.current as va_2).l)
            }
        }
    }

    // Runs a composable block (source form: it reaches the composer this lambda was invoked with as the current one).
    @Suppress("UNUSED_PARAMETER")
    private fun renderContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        // The composer and changed arguments are never read, so the block runs directly and
        // whatever state it reads comes from the caller's composition.
        content()
    }
}
