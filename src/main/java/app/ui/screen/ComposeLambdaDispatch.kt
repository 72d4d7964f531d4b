/*
 * Packs the arguments of one of four composables into five untyped slots, then, when called back
 * with a composer, casts them back and calls the composable picked by selector. Each public
 * constructor fixes a selector from 0 to 3 and its own slot order, and invoke must unpack with
 * that same order. flag and the adjusted clo go to every target.
 */
package app.ui.screen

import app.ui.screen2.DefaultSettingsHolder
import app.navigation.ImportHandler as SettingsOptions
import app.ui.util.UiUtils
import app.ui6.EmptyCollections
import com.brimevo.data.model.HtmlFile
import kotlin.jvm.internal.Lambda
import x0.v7_2
import x0.y7
import app.ai.agent.AppSettings as v1_2

/**
 * Restart lambda that re-invokes one of several composables, chosen by [selector],
 * with the captured arguments and the updated changed flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatch private constructor(
    @JvmField val selector: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val flag: Boolean,
    @JvmField val clo: Int
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {

    /**
     * Selector 2 order: title, icon, file, firstAction and secondAction fill arg1 to arg5, the
     * same order the HtmlFileItem call reads them.
     */
    constructor(
        title: String,
        icon: y1.e_2,
        file: HtmlFile,
        flag: Boolean,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        changed: Int
    ) : this(2, title, icon, file, firstAction, secondAction, flag, changed)

    /**
     * Selector 1 stores items first and title last in arg5, so the settings call reads arg5 for
     * its first parameter.
     */
    constructor(
        title: String,
        model: v1_2,
        items: List<*>,
        flag: Boolean,
        navController: androidx.navigation.p_2,
        options: SettingsOptions,
        changed: Int
    ) : this(1, items, model, navController, options, title, flag, changed)

    /**
     * Selector 0 keeps firstAction in arg5 and secondAction in arg2, and invoke puts them back in
     * order when calling EntryListScreen.
     */
    constructor(
        items: List<*>,
        flag: Boolean,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        itemAction: Function1<*, *>,
        modifier: m1.q_2,
        changed: Int
    ) : this(0, items, secondAction, itemAction, modifier, firstAction, flag, changed)

    /**
     * Selector 3 puts state in arg1 and modifier in arg4. Only this constructor reaches the else
     * branch of invoke.
     */
    constructor(
        modifier: m1.q_2,
        state: y7,
        flag: Boolean,
        option: f0.l_2,
        firstContent: i1.c_2,
        secondContent: i1.c_2,
        changed: Int
    ) : this(3, state, firstContent, secondContent, modifier, option, flag, changed)

    override fun invoke(composer: a1.n_2, changed: Int) {
        // The captured clo is ORed with 1 before it goes to a1.e_2.e0, so 4 becomes 5 and 5 stays
        // 5.
        val cl1 = a1.e_2.e0(clo or 0b1)
        when (selector) {
            0 -> UiUtils.EntryListScreen(
                arg1 as List<Nothing>, flag, arg5 as () -> Unit, arg2 as () -> Unit,
                arg3 as (Any?) -> Unit, arg4 as m1.q_2, composer, cl1
            )
            1 -> DefaultSettingsHolder.settingsScreen(
                arg5 as String, arg2 as v1_2, arg1 as List<Nothing>, flag,
                arg3 as androidx.navigation.p_2, arg4 as SettingsOptions, composer, cl1
            )
            2 -> EmptyCollections.HtmlFileItem(
                arg1 as String, arg2 as y1.e_2, arg3 as HtmlFile, flag,
                arg4 as () -> Unit, arg5 as () -> Unit, composer, cl1
            )
            else -> v7_2.h(
                arg4 as m1.q_2, arg1 as y7, flag, arg5 as f0.l_2,
                arg2 as i1.c_2, arg3 as i1.c_2, composer, cl1
            )
        }
    }
}
