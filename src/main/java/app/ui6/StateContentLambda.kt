package app.ui6

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.Strings

/**
 * The create-post sheet's button labels, each from the state it is given: kind 26 the publish button (a progress
 * ring while [state], the posting flag, is set), 27 the image button (the picked images' count of 9), 28 the
 * link-an-app button.
 */
class StateContentLambda(private val state: a1.g1_2, private val kind: Int) : (Composer, Int) -> Unit {
    /** A busy flag's button label (`app.ui.compose3.ModuleContentLambda` 9, kind 0): a progress ring while [busy], else "confirm" (guess). */
    constructor(busy: Boolean, kind: Int) : this(androidx.compose.runtime.mutableStateOf<Any?>(busy) as a1.g1_2, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            26 -> if (state.value == true) CircularProgressIndicator() else Text(Strings.communityPost)
            0 -> if (state.value == true) CircularProgressIndicator() else Text(Strings.confirm)
            27 -> Text("${Strings.addImage} (${(state.value as List<*>).size}/9)")
            else -> Text(Strings.communityLinkApp)
        }
    }
}
