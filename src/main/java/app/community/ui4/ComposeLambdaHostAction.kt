package app.community.ui4

import app.community2.CommunityPostItem
import kotlin.jvm.internal.Lambda

/** A card's click: hands the card's post id to the host's click callback (ComposeLambda body 3 passes kind 2). */
class ComposeLambdaHostAction(private val onClick: (Any?) -> Unit, private val item: Any?, private val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick((item as CommunityPostItem).id)
    }
}
