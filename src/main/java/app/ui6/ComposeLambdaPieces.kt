package app.ui6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashOrientation

// Pieces of `ComposeLambda`'s merged bodies, written from its calls (each over the one state the body holds).

/** A click on one state: kinds 0, 13 and 14 flip a flag (the icons beside them follow it); 4, 12 and 26 close (guess). */
class ClickLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 13, 14 -> state.value = !(state.value as Boolean)
            else -> state.value = false
        }
    }
}

/** A switch's change: kind 28 sets the splash orientation (on = landscape), the others the flag itself. */
class CheckedChangeLambda(private val state: MutableState<Any?>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = if (kind == 28) (if (checked) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT) else checked
    }
}

/** A switch's change that sets its flag (`ComposeLambda` 22-24). */
class SwitchChangeLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}

/** The clear button of a text field (shown while the text is not blank): empties it. */
class TextActionLambda(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}

object StateAccessors {
    fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean
}

object IntConstants {
    const val DEFAULT_VALUE = 0
}

// Button contents (guesses: the plainest label their holder names); ButtonContents is in its own file.
object ActionContents {
    @JvmField val textButtonContent = i1.c_2({ Text(Strings.close) }, false, 0)
}

object EditorContents {
    @JvmField val textButtonContent = i1.c_2({ Text(Strings.close) }, false, 0)
}

object IconContents {
    @JvmField val iconButtonContent = i1.c_2({ Icon(Icons.Filled.Close, contentDescription = Strings.close) }, false, 0)
    /** A project file row's HTML action button (`MessageRowContent` 1): preview. */
    @JvmField val htmlActionIcon = i1.c_2({ Icon(Icons.Filled.PlayArrow, contentDescription = Strings.preview) }, false, 0)
}

object FieldContents {
    @JvmField val iconButtonContent = i1.c_2({ Icon(Icons.Filled.Clear, contentDescription = Strings.clear) }, false, 0)
}

object HighlightContents {
    @JvmField val surfaceContent = i1.c_2({ Icon(Icons.Filled.Check, contentDescription = Strings.selected) }, false, 0)
}
