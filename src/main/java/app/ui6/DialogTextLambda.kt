package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import model.PendingItem

/** The remove dialog's text (`PrivacyShieldsLambda` variant 2, kind 0): the pending entry's name. */
class DialogTextLambda(private val pending: PendingItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Text(pending.name)
}
