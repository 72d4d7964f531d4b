package com.brimevo.util

import android.content.Context
import com.brimevo.core.python.PythonDependencyManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The Python runtime's size on disk in bytes (the dependency page's storage line), run on its caller's dispatcher. */
class StorageSizeTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = PythonDependencyManager.getSize(context)
}
