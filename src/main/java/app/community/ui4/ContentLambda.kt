/*
 * Holds two composable bodies selected by occurrence. Branch 0 passes the navigation action and
 * the singleton icon content to x0.w3_2.j. Any other branch calls x0.t_2.b with the title content
 * and a remembered branch-0 instance as its third argument.
 */
package app.community.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.navigation.NavAction2
import kotlin.jvm.internal.Lambda

/**
 * Top bar content; [occurrence] 0 draws the navigation icon button, any other value the bar itself.
 */
class ContentLambda(
    private val arg16: NavAction2,
    private val occurrence: Int
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer and p2 the change flags. Both branches skip when the flags masked
     * with 0xb equal 2 and the composer is skipping.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (occurrence) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = NavigationSingletons.iconContent
                    x0.w3_2.j(arg16, null, false, null, icon, composer, 196608, 30)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    x0.t_2.b(
                        NavigationSingletons.titleContent,
                        null,
                        rememberComposableLambda(-2010035547, true, ContentLambda(arg16, 0), composer),
                        null,
                        0.0f,
                        null,
                        null,
                        composer,
                        390,
                        250
                    )
                }
                return Unit
            }
        }
    }
}
