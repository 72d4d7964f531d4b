package app.community.ui4

import com.brimevo.ui.viewmodel.CommunityViewModel

/** A community item row's action buttons (ComposeLambda kind 27, kinds 0-2 here; guess): each opens the item's detail
 *  ([index] is its id), where the like and report actions are. */
class l0_2(private val model: CommunityViewModel?, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        model?.loadModuleDetail(index)
    }
}
