/*
 * Renders one of two entries through MoreMenu.menuItem. Mode 0 gives the stats entry with its
 * sidebar icon, and every other mode gives the about entry; both use the same click handler.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import menu.MoreMenu
import com.brimevo.R.drawable as Drawables

@Suppress("UNCHECKED_CAST")
class MoreMenuItemContent(val mode: Int, onClick: () -> Unit) :
    Lambda<Unit>(3), Function3<g0.w_2, a1.n_2, Int, Unit> {

    /**
     * This cast runs when the object is built and throws ClassCastException unless the handler
     * passed in is a kotlin Lambda subclass.
     */
    val onClick: Lambda<*> = onClick as Lambda<*>

    override fun invoke(cardScope: g0.w_2, composer: a1.n_2, changed: Int) {
        when (mode) {
            0 -> {
                // For example, changed = 16 masks to 16, so C() decides the branch, while 17 masks
                // to 17 and always renders the entry.
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    MoreMenu.menuItem(Strings.menuStats, eh.a_2.O(composer, Drawables.ic_sidebar_stats), onClick as () -> Unit, composer, 64)
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                    composer.P()
                } else {
                    MoreMenu.menuItem(Strings.menuAbout, eh.a_2.O(composer, Drawables.ic_sidebar_about), onClick as () -> Unit, composer, 64)
                }
            }
        }
    }
}
