package app.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** A count badge's content (the console tab's error badge, `NavBarLambda` kind 2): the count it is built with. */
class BadgeContentLambda(val count: Int, val kind: Int) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Text(count.toString())
    }
}
