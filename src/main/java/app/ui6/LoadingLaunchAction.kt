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
    /**
     * Any branch other than 0 takes the else path, so the selector handed to ImportTaskCoroutine
     * is always 0 or 1, never the raw branch value.
     */
    override fun invoke() {
        when (branch) {
            0 -> {
                // The flag is set before launching, so it is already true when this call returns,
                // even if the coroutine has not started yet; nothing in this class sets it back to
                // false.
                loading.value = true
                // The coroutine gets the same scope it is launched in, plus every state holder, so
                // it can write results back into them.
                scope.launch(
                    block = ImportTaskCoroutine(
                        taskRepository,
                        userSettings,
                        taskService,
                        taskViews,
                        viewerSessions,
                        listLoaded,
                        searchQuery,
                        selectedFilter,
                        sortOrder,
                        selectedIndex,
                        shortcut,
                        startTime,
                        endTime,
                        dialogVisible,
                        appClient,
                        importedCount,
                        totalCount,
                        importFinished,
                        errorMessage,
                        statusMessage,
                        pendingItems,
                        failedItems,
                        skippedItems,
                        resultVisible,
                        lastImported,
                        scope,
                        importProgress,
                        importCompleted,
                        null,
                        0,
                    )
                )
            }
            else -> {
                // Same steps as branch 0; the launched coroutine differs only in its final
                // argument.
                loading.value = true
                scope.launch(
                    block = ImportTaskCoroutine(
                        taskRepository,
                        userSettings,
                        taskService,
                        taskViews,
                        viewerSessions,
                        listLoaded,
                        searchQuery,
                        selectedFilter,
                        sortOrder,
                        selectedIndex,
                        shortcut,
                        startTime,
                        endTime,
                        dialogVisible,
                        appClient,
                        importedCount,
                        totalCount,
                        importFinished,
                        errorMessage,
                        statusMessage,
                        pendingItems,
                        failedItems,
                        skippedItems,
                        resultVisible,
                        lastImported,
                        scope,
                        importProgress,
                        importCompleted,
                        null,
                        1,
                    )
                )
            }
        }
    }
}
