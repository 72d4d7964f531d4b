package ke

import androidx.compose.runtime.Composer

/** A chat message's text in its colour (MessageRowLambda's weighted text slot). */
@Suppress("UNUSED_PARAMETER")
class MessageTextLambda(private val text: String, private val color: Long, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        x0.y9.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
    }
}
