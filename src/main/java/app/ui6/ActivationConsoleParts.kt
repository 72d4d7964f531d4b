package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import announcements.AnnouncementRepository
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ApiCallLambda
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.gallery.GalleryPageContent
import app.task2.AppTaskCoroutine
import com.brimevo.BrimeVoApplication
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The holder parts of a published app's cloud console (the activation_code route): the sections and dialogs that make
// the states the first commit's pieces capture, and the loads behind them.

/**
 * LazyColumnBuilder2 variant 0's footer: "添加激活码" (AuthScreenContent2 4) opens the dialog of [dialogState]; its
 * codes, one a line ("输入激活码…", counted by CloudPanelContent 13), go to the server in the app's activation settings
 * (FormSubmitCoroutine), which then lists them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductFooterSection(
    dialogState: MutableState<*>, scope: CoroutineScope, client: CloudApiClient, app: AppStoreItem,
    loadingState: MutableState<*>, errorState: MutableState<*>, configState: MutableState<*>,
) {
    val shown = dialogState as MutableState<Boolean>
    val codes = remember { mutableStateOf<Any?>("") }
    TextButton(onClick = { shown.value = true }) { AuthScreenContent2.addActivationCodeScreen(currentComposer, 0) }
    if (!shown.value) return
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { AuthScreenContent2.addActivationCodeScreen(currentComposer, 0) },
        text = {
            Column {
                OutlinedTextField(
                    value = codes.value as String, onValueChange = { codes.value = it }, minLines = 3,
                    placeholder = { AuthScreenContent2.activationCodePrompt(currentComposer, 0) },
                )
                CloudPanelContent(codes, 13).invoke(currentComposer, 0)
            }
        },
        confirmButton = {
            TextButton(onClick = {
                shown.value = false
                scope.launch(block = FormSubmitCoroutine(client, app, codes.value as String, loadingState as MutableState<Boolean>,
                    errorState as MutableState<Boolean>, configState as MutableState<Boolean>))
                codes.value = ""
            }) { Text(Strings.confirm) }
        },
        dismissButton = { TextButton(onClick = { shown.value = false }) { AppManageScreens.cancelTextComposable(this, currentComposer, 0) } },
    )
}

/** LazyColumnBuilder2 variant 2's header: "推送更新" opens the update push dialog ([UpdatePushDialog]) of [dialogState]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun UpdateHeader(dialogState: MutableState<*>) {
    TextButton(onClick = { (dialogState as MutableState<Any?>).value = true }) { Text(Strings.cloudPushUpdate) }
}

/**
 * The app's announcements (client call kind 7, loaded into [list]): "发布公告" opens [dialogState]'s dialog, whose
 * post is the first commit's AppTaskCoroutine variant 2 (PostAnnouncement); the cards are GalleryPageContent mode 2
 * (pin and delete on the cloud); a card's change turns [changed] on and the console reads the list again.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.announcementSection(
    dialogState: MutableState<*>, loading: MutableState<*>, error: MutableState<*>, list: MutableState<*>,
    changed: MutableState<*>, scope: CoroutineScope, client: CloudApiClient,
) {
    item {
        Row {
            Text(Strings.cloudAnnouncements, Modifier.padding(16.dp))
            TextButton(onClick = { (dialogState as MutableState<Any?>).value = true }) { Text(Strings.cloudPublishAnnouncement) }
        }
    }
    val items = list.value as List<*>
    when {
        loading.value == true -> item(content = AppManageScreens.loadingAnnouncementComposable)
        error.value != null -> item { Text(error.value as String, Modifier.padding(16.dp)) }
        items.isEmpty() -> item(content = AppManageScreens.announcementEmptyComposable)
        else -> items(items.size, null, null, i1.c_2(GalleryPageContent(items, scope, BrimeVoApplication.instance.announcementManager,
            AnnouncementRepository(client), loading as a1.g1_2, error as a1.g1_2, changed as a1.g1_2, 2), true, -1838953513))
    }
}

/** The new announcement's dialog: title, text (type "info"); posting closes it on success and the list is read again. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnnouncementDialog(dialogState: MutableState<*>, changed: MutableState<*>, scope: CoroutineScope, client: CloudApiClient, app: AppStoreItem) {
    val shown = dialogState as MutableState<Boolean>
    if (!shown.value) return
    val title = remember { mutableStateOf<Any?>("") }
    val content = remember { mutableStateOf<Any?>("") }
    val type = remember { mutableStateOf<Any?>("info") }
    val error = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text(Strings.cloudPublishAnnouncement) },
        text = {
            Column {
                OutlinedTextField(value = title.value as String, onValueChange = { title.value = it }, label = { Text(Strings.announcementTitle) })
                OutlinedTextField(value = content.value as String, onValueChange = { content.value = it }, label = { Text(Strings.announcementContent) })
                (error.value as String?)?.let { Text(it) }
            }
        },
        confirmButton = {
            TextButton(enabled = busy.value != true, onClick = {
                busy.value = true
                error.value = null
                scope.launch {
                    AppTaskCoroutine(client, app, title, content, type, shown, error, busy, 2).invoke(this)
                    if (!shown.value) (changed as MutableState<Any?>).value = true
                }
            }) { Text(Strings.confirm) }
        },
        dismissButton = { TextButton(onClick = { shown.value = false }) { AppManageScreens.cancelUpdateComposable(this, currentComposer, 0) } },
    )
}

/**
 * The update push dialog: the first commit's form (ApiKeyUpdateContent variant 2: version name and code, title, text,
 * the linked app among the account's [apps], the forced-update and CDN switches) and its confirm (variant 1:
 * ConfirmAction, UpdateConfigJob); a push that went through closes it and the console reads the update again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun UpdatePushDialog(dialogState: MutableState<*>, changed: MutableState<*>, apps: List<AppStoreItem>, scope: CoroutineScope, client: CloudApiClient, app: AppStoreItem) {
    val shown = dialogState as MutableState<Boolean>
    if (!shown.value) return
    val versionName = remember { mutableStateOf<Any?>(app.versionName) }
    val versionCode = remember { mutableStateOf<Any?>("") }
    val title = remember { mutableStateOf<Any?>("") }
    val content = remember { mutableStateOf<Any?>("") }
    val templateId = remember { mutableStateOf<Any?>(null) }
    val expanded = remember { mutableStateOf<Any?>(false) }
    val linkedApp = remember { mutableStateOf<Any?>(null) }
    val appsLoading = remember { mutableStateOf<Any?>(false) }
    val force = remember { mutableStateOf<Any?>(false) }
    val cdn = remember { mutableStateOf<Any?>(false) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val done = remember { mutableStateOf<Any?>(false) }
    if (done.value == true) {
        done.value = false
        shown.value = false
        (changed as MutableState<Any?>).value = true
    }
    val others = remember { mutableStateOf<Any?>(apps.filter { it.id != app.id }) }
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text(Strings.cloudPushUpdate) },
        text = {
            Column {
                ApiKeyUpdateContent(emptyList<Any?>(), templateId, templateId, title, content, versionName, versionCode, expanded,
                    linkedApp, appsLoading, others, force, cdn).invoke(currentComposer, 0)
                (error.value as String?)?.let { Text(it) }
            }
        },
        confirmButton = {
            ApiKeyUpdateContent(scope, busy, app, client, versionName, title, content, versionCode, templateId, force, linkedApp,
                error, done).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onClick = { shown.value = false }) { Text(Strings.cancel) } },
    )
}

/**
 * Loads (again) what a console list shows into its states: variant 0 the app's activation codes
 * (client call kind 6), 1 its users (kind 8), 3 its announcements (kind 7), else its update push (kind 14).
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
                3 -> 7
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
