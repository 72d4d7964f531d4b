package pages

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A spacer of [gap] below [modifier]'s content, then the replace group [key] opened (compiled form; the caller closes it). */
@Suppress("UNUSED_PARAMETER")
fun addSpacerAndStartGroup(modifier: Modifier, gap: Float, composer: Composer, impl: a1.r, key: Int) {
    g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
    impl.V(key)
}
