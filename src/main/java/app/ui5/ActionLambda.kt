/*
 * Holds the captured arguments of one of three composable calls and replays that call when invoked
 * with two arguments. Each public constructor fixes kind and packs its arguments into the same ten
 * generic slots, so a slot's name says nothing about what it holds. invoke reads kind, casts each
 * slot back to the type its constructor took, and calls Panels.InputPanel, Lists.ItemList or
 * ModuleScreens.CategorySection. The casts work only because each constructor and its invoke
 * branch agree on slot order, so both must change together.
 */
package app.ui5

import callbacks.ActionCallback
import callbacks.ValueCallback
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ModuleCategory
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import lists.Lists
import models.Entry
import modules.EntryAction
import modules.EntryCallback
import app.ui6.ModuleScreens
import panels.Panels
import sections.SectionCallback

/**
 * Recomposition lambdas of three composables that share one class; [kind] selects the
 * composable that [invoke] calls again with the captured arguments.
 */
class ActionLambda private constructor(
    val kind: Int,
    val title: String,
    val startValue: Any,
    val endValue: Any,
    val modifier: Serializable,
    val flags: Function1<*, *>,
    val hiddenChildren: Lambda<*>,
    val hiddenChildrenMap: Function<*>,
    val hiddenChildrenTree: Any,
    val hiddenChildrenG: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kind 0, for Panels.InputPanel: the arguments fill the slots in parameter order, and the last
     * Int becomes hiddenChildrenG.
     */
    constructor(
        title: String,
        startValue: String,
        endValue: ValueCallback,
        modifier: ValueCallback,
        flags: ValueCallback,
        hiddenChildren: ActionCallback,
        hiddenChildrenMap: s4.b_2,
        hiddenChildrenTree: m1.q_2,
        hiddenChildrenG: Int,
    ) : this(
        0, title, startValue, endValue, modifier, flags, hiddenChildren, hiddenChildrenMap,
        hiddenChildrenTree, hiddenChildrenG,
    )

    /**
     * Kind 2, for ModuleScreens.CategorySection: items goes into startValue, manager into endValue
     * and category into modifier, while title keeps its own slot.
     */
    constructor(
        items: ArrayList<*>,
        manager: ExtensionManager,
        category: ModuleCategory,
        title: String,
        onModelSelected: Function1<*, *>,
        onToggleStar: SectionCallback,
        onSettingsSave: Function0<*>,
        onTestModelRequest: Function0<*>,
        hiddenChildrenG: Int,
    ) : this(
        2, title, items, manager, category, onModelSelected, onToggleStar, onSettingsSave as Lambda<*>,
        onTestModelRequest, hiddenChildrenG,
    )

    /**
     * Kind 1, for Lists.ItemList: changed is stored in hiddenChildrenG, as the final Int is in the
     * other constructors.
     */
    constructor(
        items: List<*>,
        title: String,
        manager: Entry,
        category: d0.i_2,
        onModelSelected: EntryCallback,
        onToggleStar: EntryAction,
        onSettingsSave: Function1<*, *>,
        onTestModelRequest: Function0<*>,
        changed: Int,
    ) : this(
        1, title, items, manager, category, onModelSelected, onToggleStar, onSettingsSave,
        onTestModelRequest, changed,
    )

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as a1.n_2
        // ORing with 1 sets the lowest bit, so a stored hiddenChildrenG of 6 becomes 7 before it
        // reaches a1.e_2.e0. The result is the last argument in every branch.
        val changed = a1.e_2.e0(hiddenChildrenG or 1)
        // Only the private constructor sets kind, and the public constructors pass only 0, 1 or 2,
        // so else handles exactly kind 2.
        when (kind) {
            0 -> Panels.InputPanel(
                title,
                startValue as String,
                endValue as ValueCallback,
                modifier as ValueCallback,
                flags as ValueCallback,
                hiddenChildren as ActionCallback,
                hiddenChildrenMap as s4.b_2,
                hiddenChildrenTree as m1.q_2,
                composer,
                changed,
            )
            1 -> Lists.ItemList(
                startValue as List<*>,
                title,
                endValue as Entry,
                modifier as d0.i_2,
                flags as EntryCallback,
                hiddenChildren as EntryAction,
                hiddenChildrenMap as Function1<*, *>,
                hiddenChildrenTree as Function0<*>,
                composer,
                changed,
            )
            else -> ModuleScreens.CategorySection(
                startValue as ArrayList<*>,
                endValue as ExtensionManager,
                modifier as ModuleCategory,
                title,
                flags,
                hiddenChildren as SectionCallback,
                hiddenChildrenMap as Function0<*>,
                hiddenChildrenTree as Function0<*>,
                composer,
                changed,
            )
        }
        // p2 is never read, and every call returns Unit.
        return Unit
    }
}
