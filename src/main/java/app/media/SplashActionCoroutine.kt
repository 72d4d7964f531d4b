package app.media

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashType
import com.brimevo.ui.viewmodel.MainViewModel
import app.community3.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending body shared by three actions, chosen by [kind]:
 * 0 emits [argument] to one of the two interaction sources of [target],
 * 1 animates [target] to 1 or 0.8 with the animation spec in [argument],
 * any other value saves the chosen splash media on the IO dispatcher, then stores it in the
 * view model's state or posts a failure message.
 */
internal class SplashActionCoroutine(
    private val target: Any,
    private val flag: Boolean,
    private val argument: Any,
    private val kind: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val holder = target as x0.RangeSliderLogic
                // flag picks the receiving source: t when true, u otherwise. The emit suspends
                // until collectors of that source have taken the interaction.
                val source = (if (flag) holder.t else holder.u) as MutableInteractionSource
                source.emit(argument as Interaction)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val animatable = target as Animatable<Float, AnimationVector1D>
                // The target value is 1 when flag is set and 0.8 otherwise. The spec's type is
                // only unchecked at this cast.
                @Suppress("UNCHECKED_CAST")
                animatable.animateTo(if (flag) 1.0f else 0.8f, argument as AnimationSpec<Float>)
            }
            else -> {
                val model = target as MainViewModel
                val media = model.editState
                // The name is read before switching to IO, so the save uses the name current when
                // the action began.
                val name = media.value.name
                // The save runs off the calling thread. The code after withContext resumes on the
                // caller's dispatcher before touching state.
                val path = withContext(Dispatchers.IO) {
                    model.saveSplashMedia(argument as Uri, flag, name)
                }
                // A null path means nothing was saved, so state stays unchanged and only an error
                // event is posted.
                if (path != null) {
                    val splashType = if (flag) SplashType.VIDEO else SplashType.IMAGE
                    // media.value is read again after the save, so edits made meanwhile survive.
                    // Flag true records a video splash and false an image.
                    media.value = media.value.copy(
                        splashConfig = media.value.splashConfig.copy(type = splashType),
                        splashUri = Uri.parse(path),
                        splashMediaPath = path
                    )
                } else {
                    model.uiState.value = ErrorResult(Strings.failedSaveSplash)
                }
            }
        }
    }
}
