package wordpress

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressDependencyManager
import com.brimevo.core.wordpress.WordPressManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The import card's "create new site" action: on [scope], with [busyState] raised, the WordPress dependencies are
 * fetched when missing, then a site titled [siteNameState] is created (admin user "admin", as the sample import does)
 * and its id put in [projectIdState] (the settings screen's project); a failure's message goes to [errorState]. The
 * other states are the card's own.
 */
class CreateSiteAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val busyState: MutableState<Boolean>,
    private val siteNameState: MutableState<String>,
    private val projectIdState: MutableState<String>,
    private val phpVersionState: MutableState<String>,
    private val dbState: MutableState<String>,
    private val themeState: MutableState<String>,
    private val siteTypeState: MutableState<String>,
    private val siteUrlState: MutableState<String>,
    private val errorState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            busyState.value = true
            errorState.value = null
            try {
                if (!WordPressDependencyManager.isAllReady(context) && !WordPressDependencyManager.downloadAllDependencies(context)) {
                    errorState.value = Strings.wpDownloadFailed
                    return@launch
                }
                val projectId = WordPressManager.createProject(context, siteNameState.value, "admin")
                if (projectId == null) {
                    errorState.value = Strings.wpProjectCreateFailed
                    return@launch
                }
                projectIdState.value = projectId
            } finally {
                busyState.value = false
            }
        }
    }
}
