package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ActivationCode
import app.community2.ActivationConfig
import app.community2.ApiCallLambda
import app.community2.AppStoreItem
import app.community2.AppUser
import app.community2.CloudApiClient
import app.community2.UpdateConfig
import app.ui.compose3.ComposeSlotLambda4
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.ActivationCodeStats

// The pieces LazyColumnBuilder2 calls for a published app's console: its activation codes
// (variant 0), its users (1) and its update push (2).

@Composable
fun LoadingContent() {
    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
}

/** The activation switches of [config]: ToggleHandler mode 0 sets the gate on or off, mode 1 the device binding. */
@Composable
fun ProductDetailPage(
    config: ActivationConfig,
    scope: CoroutineScope,
    client: CloudApiClient,
    app: AppStoreItem,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    configState: MutableState<*>,
) {
    // ToggleHandler types its states as Boolean ones; FormSubmitCoroutine writes the error text and the config.
    @Suppress("UNCHECKED_CAST")
    val states = Triple(loadingState as MutableState<Boolean>, errorState as MutableState<Boolean>, configState as MutableState<Boolean>)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(app.name)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(Strings.activationCodeVerify)
            Switch(checked = config.enabled, onCheckedChange = ToggleHandler(scope, client, app, config, states.first, states.second, states.third, 0))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(Strings.deviceBound)
            Switch(checked = config.deviceBindingEnabled, onCheckedChange = ToggleHandler(scope, client, app, config, states.first, states.second, states.third, 1))
        }
    }
}

/** Total, used and unused codes (the first commit's statistics row, ComposeSlotLambda4 kind 15). */
@Composable
fun ProductSummarySection(config: ActivationConfig) {
    ComposeSlotLambda4(ActivationCodeStats(config.totalCodes, config.usedCodes), 15).invoke(null, currentComposer, 0)
}

/** The heading of the code list, or the empty note when the app has no codes. */
@Composable
fun ProductFooterSection(configState: MutableState<*>) {
    val config = configState.value as? ActivationConfig
    Text(if (config == null || config.codes.isEmpty()) Strings.noActivationCodes else Strings.activationCode, Modifier.padding(16.dp))
}

/** One code: its text and whether and how often it was used. */
@Composable
fun ActivationCodeItem(code: ActivationCode) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(code.code)
        Text(if (code.isUsed) "已使用 ${code.currentUses}/${code.maxUses}" else "未使用 ${code.currentUses}/${code.maxUses}")
    }
}

@Composable
fun AppListHeader(appState: MutableState<*>) {
    Text("用户", Modifier.padding(16.dp))
}

@Composable
fun EmptyListContent() {
    Text("暂无用户数据", Modifier.padding(16.dp))
}

/** One user of the app: device, version, place, and the code it was activated with. */
@Composable
fun AppListItem(user: Any?, scope: CoroutineScope, client: CloudApiClient, app: AppStoreItem, loadingState: MutableState<*>, errorState: MutableState<*>, usersState: MutableState<*>) {
    val appUser = user as AppUser
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(appUser.deviceModel ?: appUser.id)
        Text(listOfNotNull(appUser.appVersion, appUser.country, appUser.city, appUser.activationCode).joinToString(" · "))
    }
}

@Composable
fun UpdateHeader(appState: MutableState<*>) {
    Text("更新推送", Modifier.padding(16.dp))
}

@Composable
fun UpdateDetails(update: UpdateConfig) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("${update.latestVersionName} (${update.latestVersionCode})")
        Text(update.updateTitle)
        Text(update.updateContent)
    }
}

@Composable
fun NoUpdateContent() {
    Text("暂未配置更新推送", Modifier.padding(16.dp))
}

/**
 * Loads (again) what a console list shows into its states: variant 0 the app's activation codes
 * (client call kind 6), 1 its users (kind 8), else its update push (kind 14).
 */
class RetryLoadAction(
    private val variant: Int,
    private val loadingState: a1.g1_2,
    private val errorState: a1.g1_2,
    private val dataState: a1.g1_2,
    private val scope: CoroutineScope,
    private val app: AppStoreItem,
    private val client: CloudApiClient,
) : () -> Unit {
    override fun invoke() {
        loadingState.value = true
        errorState.value = null
        scope.launch {
            val kind = when (variant) {
                0 -> 6
                1 -> 8
                else -> 14
            }
            when (val result = client.runInIo(ApiCallLambda(app.id, client, null, kind))) {
                is AuthSuccess -> dataState.value = result.value
                is AuthError -> errorState.value = result.message
            }
            loadingState.value = false
        }
    }
}
