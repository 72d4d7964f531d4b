package a0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.music.MusicChannel
import app.music.OnlineMusicApi
import com.brimevo.core.linux.NodeBuildState
import com.brimevo.core.linux.NodeProjectBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A merged click action; its arguments mean something different for each kind.
 * Kind 7 (ListItemContent kind 2): a music channel's check: in the scope, the channel's key goes to the loading key
 * while `OnlineMusicApi.testChannel` runs, then its result joins the info map under the key and the loading key clears.
 * Kinds 3, 23 and 26 (composables.ContentLambda): see [contentAction].
 * Kind 6 (ScreenContentLambda4 kind 4, a BGM item's edit button): opens the lyric editor at its first line (position
 * 0, index 0; guess). Kind 14 (ScreenContentLambda4 kind 13): picks the app, clears the related value and closes the
 * picker (guess). Kind 18 (ScreenContentLambda4 kind 18): builds the Node.js project; the status state is true while
 * it runs and the message gets the output folder or the error.
 */
class q0_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3, 23, 26 -> contentAction()
            6 -> {
                (first as MutableLongState).longValue = 0L
                (fourth as MutableIntState).intValue = 0
                (third as MutableState<Any?>).value = true
            }
            14 -> {
                (second as MutableState<Any?>).value = first
                (third as MutableState<Any?>).value = null
                (fourth as MutableState<Any?>).value = false
            }
            18 -> {
                val project = first as td.t_2
                val builder = second as NodeProjectBuilder
                val message = third as MutableState<Any?>
                val status = fourth as MutableState<Any?>
                CoroutineScope(Dispatchers.Main).launch {
                    status.value = true
                    message.value = null
                    try {
                        builder.build(project.path)
                        message.value = when (val state = builder.buildState.value) {
                            is NodeBuildState.Success -> state.outputPath
                            is NodeBuildState.Error -> state.message
                            else -> null
                        }
                    } finally {
                        status.value = false
                    }
                }
            }
            else -> {
                val scope = first as CoroutineScope
                val channel = second as MusicChannel
                val loadingKey = third as State<*>
                val infoMap = fourth as State<*>
                scope.launch {
                    val key = channel.sourceKey
                    (loadingKey as MutableState<Any?>).value = key
                    try {
                        val result = OnlineMusicApi.testChannel(key)
                        (infoMap as MutableState<Any?>).value = (infoMap.value as Map<Any?, Any?>) + (key to result)
                    } finally {
                        (loadingKey as MutableState<Any?>).value = null
                    }
                }
            }
        }
    }

    /**
     * Kind 3, the import dialog's confirm (controller, input text, progress, result): the progress goes to 0, the
     * controller imports the entered text, its result lands in the result state and the progress goes to 100.
     * Kind 23, the editor overlay's save button (view model, scope, text state, snackbar host): the text is saved in the
     * view model and a snackbar says so. Kind 26, the community feed's action (view model, feed, the two open
     * callbacks): the community lists reload (guess: no other file shows what the feed's action does).
     */
    @Suppress("UNCHECKED_CAST")
    private fun contentAction() {
        when (kind) {
            3 -> {
                val progress = third as MutableLongState
                progress.longValue = 0L
                (fourth as MutableState<Any?>).value = (first as screens.ImportController).import((second as State<Any?>).value as String)
                progress.longValue = 100L
            }
            23 -> {
                (first as viewmodel.EditorViewModel).save((third as MutableState<Any?>).value as String)
                (second as CoroutineScope).launch {
                    (fourth as androidx.compose.material3.SnackbarHostState).showSnackbar(com.brimevo.core.i18n.Strings.save)
                }
            }
            26 -> (first as com.brimevo.ui.viewmodel.CommunityViewModel).reloadAll(true)
        }
    }
}
