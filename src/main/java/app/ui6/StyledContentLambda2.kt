package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** A count badge's content (`StyledContentLambda` kinds 0 and 1): the count it is built with. */
class StyledContentLambda2(val count: Int, val destinationState: Int, val variant: Int) :
    Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text(count.toString())
    }
}
