/*
 * Lays out the clone settings page as a single vertical column of cards inside the padding a
 * scaffold passes in. Each section reads the current values of the MutableState fields given to
 * the constructor. Reading them here subscribes this composable to those states. Each section also
 * receives setter lambdas that write back into the same states, so any edit leads to a fresh pass
 * over this body. Most setters are remembered once per replaceable group and reused on later
 * passes. The column node is opened before the cards and closed with endNode only after the
 * trailing spacer.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.bgm.BgmSettings
import app.common.IntStateSetter
import cards.AppInfoCardContent
import actions.LauncherCallbackLambda as LauncherAction
import app.common.LongStatesSetter
import app.common.TwoStateAction
import app.sections.SettingsSections
import app.task2.NavigationTarget
import app.widgets.WarningViews
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.BgmConfig
import kotlin.jvm.internal.Lambda

/**
 * Holds every piece of state the screen shows as constructor fields. Compose invokes it with the
 * scaffold padding, the composer and the changed flags for the padding.
 */
class CloneSettingsScreen(
    val navigator: b0.u1_2,
    val showOverlay: MutableState<Boolean>,
    val pageIndex: MutableIntState,
    val pageCount: MutableState<Int>,
    val onNavigate: NavigationTarget,
    val appName: MutableState<String>,
    val appIcon: MutableState<String>,
    val iconPicker: e.h_2,
    val cloneEnabled: MutableState<Boolean>,
    val showPrivacy: MutableState<Boolean>,
    val items: MutableState<List<*>>,
    val isLoggedIn: MutableState<Boolean>,
    val showWarning: MutableState<Boolean>,
    val title: MutableState<String>,
    val subtitle: MutableState<String>,
    val buttonLabel: MutableState<String>,
    val isEnabled: MutableState<Boolean>,
    val email: MutableState<String>,
    val packageName: MutableState<String>,
    val progress: MutableIntState,
    val isRunning: MutableState<Boolean>,
    val hasUpdate: MutableState<Boolean>,
    val isDownloading: MutableState<Boolean>,
    val isInstalled: MutableState<Boolean>,
    val fileSize: MutableLongState,
    val downloadedBytes: MutableLongState,
    val totalBytes: MutableLongState,
    val onConfirm: e.h_2,
    val onCancel: e.h_2,
    val bgmEnabled: MutableState<Boolean>,
    val bgmConfig: MutableState<BgmConfig>
) : Lambda<Unit>(3), Function3<g0.e1_2, Composer, Int, Unit> {
    /**
     * Either skips the whole body or rebuilds every card in a fixed order. That order sets both
     * their order on screen and their positions in the composer's slot table, so moving or
     * dropping a card changes what the remembered groups line up with.
     */
    override fun invoke(scaffoldPadding: g0.e1_2, composerCtx: Composer, i: Int) {
        var dirty = i
        // When the caller has not settled whether scaffoldPadding changed, this asks the composer
        // and records the answer in dirty, so the skip check below can rely on it.
        if ((i and 14) == 0) {
            dirty = i or if (composerCtx.changed(scaffoldPadding)) 4 else 2
        }
        // The else branch runs only when the padding is known unchanged and the composer allows
        // skipping; in every other case all cards are emitted again.
        if ((dirty and 91) != 18 || !composerCtx.skipping) {
            // The scaffold padding is applied to the base modifier first and then combined with
            // navigator, before the inner 16-unit padding is added on top.
            val padded = g7.a_2.h1(
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, scaffoldPadding),
                navigator
            )
            // The same value serves as the column's inner padding and as the vertical gap between
            // cards, so changing it moves both.
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.k(padded, spacing)
            val measurePolicy = g0.t_2.a(g0.h_2.h(spacing), m1.b_2.D, composerCtx, 6)
            val compositeKeyHash = composerCtx.compoundKeyHash
            val localMap = composerCtx.currentCompositionLocalMap
            val materialized = m1.a_2.c(composerCtx, columnModifier)
            val constructor = k2.j.b
            // Emit the layout node that holds all the setting cards
            composerCtx.startReusableNode()
            if (composerCtx.inserting) {
                composerCtx.createNode(constructor)
            } else {
                composerCtx.useNode()
            }
            a1.e_2.a0(composerCtx, measurePolicy, k2.j.f)
            a1.e_2.a0(composerCtx, localMap, k2.j.e)
            val setCompositeKeyHash = k2.j.g
            // The composite key hash is written to the node only on first insertion or when the
            // stored value differs, so a stable hash costs no write on later passes.
            if (composerCtx.inserting || composerCtx.rememberedValue() != compositeKeyHash) {
                t0.a_2.B(compositeKeyHash, composerCtx, compositeKeyHash, setCompositeKeyHash)
            }
            a1.e_2.a0(composerCtx, materialized, k2.j.d)

            // The optional overlay card sits in its own replaceable group. This keeps the slots of
            // the cards after it in the same place whether showOverlay is true or false on a given
            // pass.
            composerCtx.startReplaceableGroup(1624136631)
            val showOverlayValue = showOverlay.value
            val modifier = m1.n_2.a
            if (showOverlayValue) {
                t8.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), null, null, null, null,
                    i1.d_2.d(-778440542, true, PageCardContent(pageIndex, pageCount, 0), composerCtx),
                    composerCtx, 196614, 30
                )
            }
            composerCtx.endReplaceableGroup()
            // The navigation card and the app info card are emitted on every pass regardless of
            // state; only the overlay card above is conditional.
            t8.a_2.j(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), null, null, null, null,
                i1.d_2.d(-217754403, true, NavigationCardContent(onNavigate, 1), composerCtx),
                composerCtx, 196614, 30
            )
            t8.a_2.j(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), null, null, null, null,
                i1.d_2.d(-2044055738, true, AppInfoCardContent(appName, appIcon, iconPicker, cloneEnabled), composerCtx),
                composerCtx, 196614, 30
            )

            // These reads must stay in this scope: they are what make a change to showPrivacy,
            // items or isLoggedIn recompose the screen.
            val showPrivacyValue = showPrivacy.value
            val itemsValue = items.value
            val isLoggedInValue = isLoggedIn.value
            composerCtx.startReplaceableGroup(1624282748)
            // rememberedValue returns Composer.Empty only on the first pass through this group.
            // The setter is built then and stored, so every later pass hands listSection the same
            // instance instead of a new one.
            var showPrivacySetter = composerCtx.rememberedValue()
            if (showPrivacySetter == Composer.Empty) {
                showPrivacySetter = StateValueSetter(showPrivacy, 27)
                composerCtx.updateRememberedValue(showPrivacySetter)
            }
            val onShowPrivacyChange = showPrivacySetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624284666)
            var itemsSetter = composerCtx.rememberedValue()
            if (itemsSetter == Composer.Empty) {
                itemsSetter = StateValueSetter(items, 28)
                composerCtx.updateRememberedValue(itemsSetter)
            }
            val onItemsChange = itemsSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624286885)
            var isLoggedInSetter = composerCtx.rememberedValue()
            if (isLoggedInSetter == Composer.Empty) {
                isLoggedInSetter = StateValueSetter(isLoggedIn, 29)
                composerCtx.updateRememberedValue(isLoggedInSetter)
            }
            val onIsLoggedInChange = isLoggedInSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            SettingsSections.listSection(
                showPrivacyValue, itemsValue, isLoggedInValue,
                onShowPrivacyChange, onItemsChange, onIsLoggedInChange, composerCtx, 224320
            )

            val showWarningValue = showWarning.value
            val titleValue = title.value
            val subtitleValue = subtitle.value
            val buttonLabelValue = buttonLabel.value
            // The text section follows the same remember-once pattern. Here buttonLabel gets a
            // StateValueSetter, while showWarning, title and subtitle get a FieldStateSetter.
            composerCtx.startReplaceableGroup(1624298014)
            var showWarningSetter = composerCtx.rememberedValue()
            if (showWarningSetter == Composer.Empty) {
                showWarningSetter = FieldStateSetter(showWarning, 0)
                composerCtx.updateRememberedValue(showWarningSetter)
            }
            val onShowWarningChange = showWarningSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624299996)
            var titleSetter = composerCtx.rememberedValue()
            if (titleSetter == Composer.Empty) {
                titleSetter = FieldStateSetter(title, 1)
                composerCtx.updateRememberedValue(titleSetter)
            }
            val onTitleChange = titleSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624301982)
            var subtitleSetter = composerCtx.rememberedValue()
            if (subtitleSetter == Composer.Empty) {
                subtitleSetter = FieldStateSetter(subtitle, 2)
                composerCtx.updateRememberedValue(subtitleSetter)
            }
            val onSubtitleChange = subtitleSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624303931)
            var buttonLabelSetter = composerCtx.rememberedValue()
            if (buttonLabelSetter == Composer.Empty) {
                buttonLabelSetter = StateValueSetter(buttonLabel, 18)
                composerCtx.updateRememberedValue(buttonLabelSetter)
            }
            val onButtonLabelChange = buttonLabelSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            SettingsSections.textSection(
                showWarningValue, titleValue, subtitleValue, buttonLabelValue,
                onShowWarningChange, onTitleChange, onSubtitleChange, onButtonLabelChange, composerCtx, 14376960
            )

            // The download section takes eleven values, each read here so that its state
            // subscribes this scope. email is passed without a matching setter.
            val isEnabledValue = isEnabled.value
            val emailValue = email.value
            val packageNameValue = packageName.value
            val progressValue = progress.intValue
            val isRunningValue = isRunning.value
            val hasUpdateValue = hasUpdate.value
            val isDownloadingValue = isDownloading.value
            val isInstalledValue = isInstalled.value
            val fileSizeValue = fileSize.longValue
            val downloadedBytesValue = downloadedBytes.longValue
            val totalBytesValue = totalBytes.longValue
            composerCtx.startReplaceableGroup(1624325048)
            var isEnabledSetter = composerCtx.rememberedValue()
            if (isEnabledSetter == Composer.Empty) {
                isEnabledSetter = StateValueSetter(isEnabled, 19)
                composerCtx.updateRememberedValue(isEnabledSetter)
            }
            val onIsEnabledChange = isEnabledSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            // Unlike the setters around them, these two wrappers around onConfirm and onCancel are
            // not remembered, so a new pair is built on every pass.
            val confirmAction = LauncherAction(onConfirm, 8)
            val cancelAction = LauncherAction(onCancel, 9)
            composerCtx.startReplaceableGroup(1624332071)
            var packageNameAction = composerCtx.rememberedValue()
            if (packageNameAction == Composer.Empty) {
                // This action captures both packageName and isEnabled, so a single call can read
                // or write either of them.
                packageNameAction = TwoStateAction(packageName, isEnabled, 15)
                composerCtx.updateRememberedValue(packageNameAction)
            }
            val onPackageNameAction = packageNameAction as Function0<*>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624336409)
            var progressSetter = composerCtx.rememberedValue()
            if (progressSetter == Composer.Empty) {
                // progress is an int state and gets an IntStateSetter, so the section can write
                // the int directly.
                progressSetter = IntStateSetter(progress, 1)
                composerCtx.updateRememberedValue(progressSetter)
            }
            val onProgressChange = progressSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624338428)
            var isRunningSetter = composerCtx.rememberedValue()
            if (isRunningSetter == Composer.Empty) {
                isRunningSetter = StateValueSetter(isRunning, 20)
                composerCtx.updateRememberedValue(isRunningSetter)
            }
            val onIsRunningChange = isRunningSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624340474)
            var hasUpdateSetter = composerCtx.rememberedValue()
            if (hasUpdateSetter == Composer.Empty) {
                hasUpdateSetter = StateValueSetter(hasUpdate, 21)
                composerCtx.updateRememberedValue(hasUpdateSetter)
            }
            val onHasUpdateChange = hasUpdateSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624342491)
            var isDownloadingSetter = composerCtx.rememberedValue()
            if (isDownloadingSetter == Composer.Empty) {
                isDownloadingSetter = StateValueSetter(isDownloading, 22)
                composerCtx.updateRememberedValue(isDownloadingSetter)
            }
            val onIsDownloadingChange = isDownloadingSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624344572)
            var isInstalledSetter = composerCtx.rememberedValue()
            if (isInstalledSetter == Composer.Empty) {
                isInstalledSetter = StateValueSetter(isInstalled, 23)
                composerCtx.updateRememberedValue(isInstalledSetter)
            }
            val onIsInstalledChange = isInstalledSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624346774)
            var bytesSetter = composerCtx.rememberedValue()
            if (bytesSetter == Composer.Empty) {
                // A single three-argument setter covers fileSize, downloadedBytes and totalBytes,
                // so the section updates all three byte counts through one callback.
                bytesSetter = LongStatesSetter(fileSize, downloadedBytes, totalBytes, 8)
                composerCtx.updateRememberedValue(bytesSetter)
            }
            val onBytesChange = bytesSetter as Function3<*, *, *, *>
            composerCtx.endReplaceableGroup()
            SettingsSections.downloadSection(
                isEnabledValue, emailValue, packageNameValue, progressValue,
                isRunningValue, hasUpdateValue, isDownloadingValue, isInstalledValue,
                fileSizeValue, downloadedBytesValue, totalBytesValue,
                onIsEnabledChange, confirmAction, cancelAction, onPackageNameAction,
                onProgressChange, onIsRunningChange, onHasUpdateChange, onIsDownloadingChange, onIsInstalledChange,
                onBytesChange, composerCtx, 0, 920346672, 6
            )

            val bgmEnabledValue = bgmEnabled.value
            val bgmConfigValue = bgmConfig.value
            // The background music section uses the same remember-once setters, one for bgmEnabled
            // and one for bgmConfig.
            composerCtx.startReplaceableGroup(1624358485)
            var bgmEnabledSetter = composerCtx.rememberedValue()
            if (bgmEnabledSetter == Composer.Empty) {
                bgmEnabledSetter = StateValueSetter(bgmEnabled, 24)
                composerCtx.updateRememberedValue(bgmEnabledSetter)
            }
            val onBgmEnabledChange = bgmEnabledSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            composerCtx.startReplaceableGroup(1624360212)
            var bgmConfigSetter = composerCtx.rememberedValue()
            if (bgmConfigSetter == Composer.Empty) {
                bgmConfigSetter = StateValueSetter(bgmConfig, 25)
                composerCtx.updateRememberedValue(bgmConfigSetter)
            }
            val onBgmConfigChange = bgmConfigSetter as Function1<*, *>
            composerCtx.endReplaceableGroup()
            BgmSettings.section(
                bgmEnabledValue, bgmConfigValue, onBgmEnabledChange, onBgmConfigChange, composerCtx,
                (BgmConfig.`$stable` shl 3) or 0xd80
            )
            // The clone install warning and a 32-unit spacer close the column. Both must come
            // before endNode so they land inside the column node.
            WarningViews.warningCard(Strings.cloneInstallWarning, null, composerCtx, 0)
            g0.b_2.a(composerCtx, androidx.compose.foundation.layout.c_2.g(modifier, 32f))
            composerCtx.endNode()
        } else {
            // Leaves the previous output of this whole group in place without running any card
            // again.
            composerCtx.skipToGroupEnd()
        }
    }
}
