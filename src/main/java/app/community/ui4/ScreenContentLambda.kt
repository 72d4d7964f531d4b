/*
 * Holds the arguments of one of two composable calls and replays them when invoked. Kind 0 calls
 * PostViews.postCard with a post and its handlers. Kind 1 calls ScaffoldLayouts.layout with
 * animation, state, insets and slot arguments. Every slot is stored as Any?, and the public
 * constructors set kind so that the casts in invoke match what was stored.
 */
package app.community.ui4

import animation.AnimationHandle
import kotlin.jvm.internal.Lambda
import lambdas.TrackedLambda
import layout.Insets
import material.ScaffoldLayouts
import app.community2.CommunityPostItem as Post
import androidx.compose.ui.Modifier as UiModifier
import postui.PostViews
import runtime.ComposeOps
import a1.g1_2 as MutableValue
import androidx.compose.runtime.Composer as UiComposer
import runtime.ValueHolder
import support.Provider

/**
 * The stored field names do not match their contents in every kind: colors holds an ActionHandler
 * for kind 0 but an Insets for kind 1, and navState holds a one-argument function in kind 0 but a
 * two-argument function in kind 1.
 */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val content: Any?,
    private val viewModel: Any?,
    private val uiState: Any?,
    private val eventState: Any?,
    private val colors: Any?,
    private val onEvent: Any?,
    private val onBack: Any?,
    private val navState: Any?,
    private val modifier: UiModifier,
    private val flags: Int,
) : Lambda<Unit>(2), (UiComposer, Int) -> Unit {

    constructor(
        content: Post,
        viewModel: ActionHandler,
        uiState: EventHandler,
        eventState: EventHandler,
        colors: ActionHandler,
        onEvent: EventHandler,
        onBack: Provider,
        navState: Function1<*, *>,
        modifier: UiModifier,
        flags: Int,
    ) : this(0, content, viewModel, uiState, eventState, colors, onEvent, onBack, navState, modifier, flags)

    /**
     * Here modifier is the fifth parameter rather than the ninth, but it is still stored in the
     * modifier field, so the call in invoke places it correctly.
     */
    constructor(
        content: AnimationHandle,
        viewModel: ValueHolder,
        uiState: MutableValue,
        eventState: MutableValue,
        modifier: UiModifier,
        colors: Insets,
        onEvent: TrackedLambda,
        onBack: TrackedLambda,
        navState: Function2<*, *, *>,
        flags: Int,
    ) : this(1, content, viewModel, uiState, eventState, colors, onEvent, onBack, navState, modifier, flags)

    /**
     * The changed argument is ignored; the flags captured at construction are used instead.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                val post = content as Post
                val firstAction = viewModel as ActionHandler
                val firstEvent = uiState as EventHandler
                val secondEvent = eventState as EventHandler
                val secondAction = colors as ActionHandler
                val thirdEvent = onEvent as EventHandler
                val provider = onBack as Provider
                val navigation = navState as Function1<*, *>
                // or 1 sets the lowest bit before the flags are passed on; for example, flags 6
                // becomes 7.
                val updatedFlags = ComposeOps.updateChangedFlags(flags or 1)
                PostViews.postCard(post, firstAction, firstEvent, secondEvent, secondAction, thirdEvent, provider, navigation, modifier, composer, updatedFlags)
            }
            else -> {
                val animation = content as AnimationHandle
                val holder = viewModel as ValueHolder
                val firstState = uiState as MutableValue
                val secondState = eventState as MutableValue
                val insets = colors as Insets
                val firstSlot = onEvent as TrackedLambda
                val secondSlot = onBack as TrackedLambda
                val body = navState as Function2<*, *, *>
                // Uses the same flag adjustment as kind 0, so both calls receive their captured
                // flags with the lowest bit set.
                val updatedFlags = ComposeOps.updateChangedFlags(flags or 1)
                ScaffoldLayouts.layout(animation, holder, firstState, secondState, modifier, insets, firstSlot, secondSlot, body, composer, updatedFlags)
            }
        }
    }
}
