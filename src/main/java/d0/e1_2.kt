package d0

import android.media.MediaPlayer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * A merged composable slot over a click and two states (its body chosen by [kind]). Kind 21: the lyrics editor's back
 * arrow: the player stops and is released, then [onBack] runs.
 */
class e1_2(private val onBack: () -> Unit, private val tabState: Any?, private val playerState: MutableState<Any?>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            21 -> IconButton(onClick = {
                (playerState.value as? MediaPlayer)?.release()
                playerState.value = null
                onBack()
            }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings.back) }
            else -> throw UnsupportedOperationException("d0.e1_2 kind $kind")
        }
    }
}
