package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CloudApiClient
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Read by the publish form's list and not used there; no file gives its content (guess: none). */
object SortOptions {
    val defaults: List<String> = emptyList()
}

/**
 * The publish form's last item: the publish button, off while publishing or while the APK builds; it runs
 * [AppSubmitLambda] (its checks, then the upload and the store entry). The states come in the form's order.
 */
@Suppress("UNCHECKED_CAST")
internal class PublishButtonItem(
    private val isLoadingState: MutableState<Boolean>, private val buildingState: MutableState<*>, scope: CoroutineScope,
    appState: MutableState<*>, snackbar: SnackbarHostState, name: MutableState<*>, description: MutableState<*>,
    pendingScreenshots: MutableState<*>, screenshots: MutableState<*>, client: CloudApiClient, onDone: () -> Unit,
    progress: MutableFloatState, iconUri: MutableState<*>, iconName: MutableState<*>, statusMessage: MutableState<*>, context: Context,
    apkFile: MutableState<*>, category: MutableState<*>, versionName: MutableState<*>, versionCode: MutableState<*>,
    packageName: MutableState<*>, tags: MutableState<*>, contactEmail: MutableState<*>, websiteUrl: MutableState<*>,
    privacyPolicyUrl: MutableState<*>, teamId: MutableState<*>, teamMembers: MutableState<*>,
    activationEnabled: MutableState<*>, activationCodes: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    private val submit = AppSubmitLambda(
        scope, appState as MutableState<WebApp?>, snackbar, name as MutableState<String>, description as MutableState<String>,
        pendingScreenshots as MutableState<List<String>>, screenshots as MutableState<List<Uri>>, client, onDone, isLoadingState,
        progress, iconName as MutableState<String>, iconUri as MutableState<Uri?>, statusMessage as MutableState<String>, context,
        apkFile as MutableState<File?>, category as MutableState<String>, versionName as MutableState<String>,
        versionCode as MutableState<String>, packageName as MutableState<String>, tags as MutableState<String>,
        contactEmail as MutableState<String>, websiteUrl as MutableState<String>, privacyPolicyUrl as MutableState<String>,
        teamId as MutableState<Int?>, teamMembers as MutableState<List<ContribEntry>>,
        activationEnabled as MutableState<Boolean>, activationCodes as MutableState<List<String>>,
    )

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Spacer(modifier = Modifier.height(4.dp))
        Button(onClick = submit, modifier = Modifier.fillMaxWidth().height(50.dp), enabled = !isLoadingState.value && buildingState.value != true) {
            if (isLoadingState.value) CircularProgressIndicator() else Text(Strings.storePublishApp)
        }
    }
}
