/*
 * Sets loading to true and then launches an ImportTaskCoroutine on scope, passing the repository,
 * settings, service and screen state holders. Every holder except loading goes to the coroutine;
 * loading is only set here, and nothing in this file sets it back. Most holders are cast to
 * a1.g1_2 before being passed, while the int and long states (selectedIndex, startTime, endTime,
 * importProgress) are passed as they are. scope is used twice: to launch the coroutine and as one
 * of its constructor arguments.
 */
package app.ui6

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.task2.TaskRepository
import app.task2.TaskService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Marks the screen as loading and starts the import coroutine for the selected branch. */
class LoadingLaunchAction(
    val scope: CoroutineScope,
    val loading: MutableState<Boolean>,
    val taskRepository: TaskRepository,
    val userSettings: UserSettings,
    val taskService: TaskService,
    val taskViews: MutableState<List<TaskViewMetadata>>,
    val viewerSessions: MutableState<List<CommunityViewerSession>>,
    val listLoaded: MutableState<Boolean>,
    val searchQuery: MutableState<*>,
    val selectedFilter: MutableState<*>,
    val sortOrder: MutableState<*>,
    val selectedIndex: MutableIntState,
    val shortcut: MutableState<ShortcutItem?>,
    val startTime: MutableLongState,
    val endTime: MutableLongState,
    val dialogVisible: MutableState<*>,
    val appClient: MutableState<*>,
    val importedCount: MutableState<*>,
    val totalCount: MutableState<*>,
    val importFinished: MutableState<*>,
    val errorMessage: MutableState<*>,
    val statusMessage: MutableState<*>,
    val pendingItems: MutableState<*>,
    val failedItems: MutableState<*>,
    val skippedItems: MutableState<*>,
    val resultVisible: MutableState<*>,
    val lastImported: MutableState<*>,
    val importProgress: MutableIntState,
    val importCompleted: MutableState<Boolean>,
    val branch: Int
) : Function0<Unit> {
    override fun invoke() {
        // The two branches are identical except for the last constructor argument: 0 when branch
        // is 0 and 1 for every other value.
        when (branch) {
            0 -> {
                // loading is set before the coroutine is even created, so it is already true when
                // the coroutine starts.
                loading.value = true
                // Each "as a1.g1_2" cast is checked at run time while the arguments are evaluated.
                // A holder that is not an a1.g1_2 throws ClassCastException before launch runs,
                // and loading is left true.
                scope.launch(
                    block = ImportTaskCoroutine(
                        taskRepository,
                        userSettings,
                        taskService,
                        taskViews as a1.g1_2,
                        viewerSessions as a1.g1_2,
                        listLoaded as a1.g1_2,
                        searchQuery as a1.g1_2,
                        selectedFilter as a1.g1_2,
                        sortOrder as a1.g1_2,
                        selectedIndex,
                        shortcut as a1.g1_2,
                        startTime,
                        endTime,
                        dialogVisible as a1.g1_2,
                        appClient as a1.g1_2,
                        importedCount as a1.g1_2,
                        totalCount as a1.g1_2,
                        importFinished as a1.g1_2,
                        errorMessage as a1.g1_2,
                        statusMessage as a1.g1_2,
                        pendingItems as a1.g1_2,
                        failedItems as a1.g1_2,
                        skippedItems as a1.g1_2,
                        resultVisible as a1.g1_2,
                        lastImported as a1.g1_2,
                        scope,
                        importProgress,
                        importCompleted as a1.g1_2,
                        0,
                    )
                )
            }
            else -> {
                // Same steps as branch 0; only the trailing 1 differs.
                loading.value = true
                scope.launch(
                    block = ImportTaskCoroutine(
                        taskRepository,
                        userSettings,
                        taskService,
                        taskViews as a1.g1_2,
                        viewerSessions as a1.g1_2,
                        listLoaded as a1.g1_2,
                        searchQuery as a1.g1_2,
                        selectedFilter as a1.g1_2,
                        sortOrder as a1.g1_2,
                        selectedIndex,
                        shortcut as a1.g1_2,
                        startTime,
                        endTime,
                        dialogVisible as a1.g1_2,
                        appClient as a1.g1_2,
                        importedCount as a1.g1_2,
                        totalCount as a1.g1_2,
                        importFinished as a1.g1_2,
                        errorMessage as a1.g1_2,
                        statusMessage as a1.g1_2,
                        pendingItems as a1.g1_2,
                        failedItems as a1.g1_2,
                        skippedItems as a1.g1_2,
                        resultVisible as a1.g1_2,
                        lastImported as a1.g1_2,
                        scope,
                        importProgress,
                        importCompleted as a1.g1_2,
                        1,
                    )
                )
            }
        }
    }
}
