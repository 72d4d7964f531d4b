/*
 * Captures the arguments of one of two composables so the call can be replayed on recomposition.
 * Each constructor fixes kind and stores its values in shared untyped fields. invoke then casts
 * those fields back to the types that constructor accepted.
 */
package app.ui.compose3

import android.net.Uri
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.asset.crypto.ActivityResultHelper

/**
 * Recomposition lambda shared by two composables.
 *
 * kind = 0: [ActivityResultHelper.PickUri]
 * kind = 1: [UriSelectorField]
 */
class UriContent : Function2<Composer?, Int, Unit> {
    val kind: Int
    val uri: Any?
    val title: String
    val subtitle: Any?
    val onConfirm: Any?
    val onPick: Function<*>
    val changed: Int
    val flags: Int

    constructor(uri: Uri?, title: String, subtitle: String, onConfirm: () -> Unit, onPick: (Uri?) -> Unit, changed: Int, flags: Int) {
        this.kind = 0
        this.uri = uri
        this.title = title
        this.subtitle = subtitle
        this.onConfirm = onConfirm
        this.onPick = onPick
        this.changed = changed
        this.flags = flags
    }

    /**
     * Puts the modifier in subtitle, the animation spec in onConfirm and the content lambda in
     * onPick, so these fields hold different types depending on kind.
     */
    constructor(target: Any?, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, title: String, content: ComposableLambda, changed: Int, flags: Int) {
        this.kind = 1
        this.uri = target
        this.subtitle = modifier
        this.onConfirm = animationSpec
        this.title = title
        this.onPick = content
        this.changed = changed
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            // this.changed or 1 sets the lowest bit of the captured changed value before
            // updateChangedFlags; the invoke parameter of the same name is not used.
            0 -> ActivityResultHelper.PickUri(uri as Uri?, title, subtitle as String, onConfirm as () -> Unit, onPick as (Uri?) -> Unit, composer, updateChangedFlags(this.changed or 1), flags)
            else -> UriSelectorField(uri, subtitle as Modifier, onConfirm as FiniteAnimationSpec<Float>, title, onPick as ComposableLambda, composer, updateChangedFlags(this.changed or 1), flags)
        }
    }
}
