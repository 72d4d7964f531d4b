package app.ui6

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * `ProjectSetupTask.loadStats` on the IO dispatcher: the byte sizes of the app's cache, files, databases and external
 * cache folders into the four long states, their file counts into the first four int states and the total count
 * into the fifth.
 */
class StatsLoadAction(
    private val context: Context,
    private val firstSize: MutableLongState,
    private val secondSize: MutableLongState,
    private val thirdSize: MutableLongState,
    private val fourthSize: MutableLongState,
    private val firstCount: MutableIntState,
    private val secondCount: MutableIntState,
    private val thirdCount: MutableIntState,
    private val fourthCount: MutableIntState,
    private val totalCount: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dirs = listOf(context.cacheDir, context.filesDir, context.getDatabasePath("x").parentFile, context.externalCacheDir)
        val files = dirs.map { dir -> dir?.takeIf { it.isDirectory }?.walk()?.filter(File::isFile)?.toList().orEmpty() }
        listOf(firstSize, secondSize, thirdSize, fourthSize).forEachIndexed { i, s -> s.longValue = files[i].sumOf { it.length() } }
        listOf(firstCount, secondCount, thirdCount, fourthCount).forEachIndexed { i, c -> c.intValue = files[i].size }
        totalCount.intValue = files.sumOf { it.size }
    }
}
