/*
 * Packs two kinds of deferred action into one zero-argument function object, whose seven
 * constructor slots are read differently depending on caseIndex. The coroutine constructor stores
 * kind as caseIndex. For 0 or 1, invoke launches a CommunityLoadCoroutine of that kind in the
 * stored scope and returns Unit. The view constructor fixes caseIndex at 2, and invoke casts the
 * slots back to view-factory arguments and returns the layoutNode of a new ViewFactoryHolder.
 * Every invoke repeats its action and caches nothing. The Suppress annotation covers access to
 * Compose internals and the unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.community.ui4

import a1.g1_2
import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import app.community2.CloudApiClient
import app.community2.CommunityPostItem
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import x0.d8_2

/**
 * Shared no-argument lambda. Cases 0 and 1 launch a [CommunityLoadCoroutine] of that kind,
 * any other case builds the layout node of a [ViewFactoryHolder]
 * (which, like its layout node, is internal to Compose UI).
 */
class CommunityViewFactory private constructor(
    val caseIndex: Int,
    val scopeOrContext: Any,
    val clientOrFactory: Any,
    val profileOrParentContext: Any?,
    val infoOrRegistry: Any?,
    val keyOrUserId: Int,
    val loadingOrView: Any,
) : Lambda<Any>(0), () -> Any {
    /**
     * Slot mapping: context, factory, parentContext, saveStateRegistry, compositeKeyHash and view
     * go into the primary constructor in that order, with caseIndex 2.
     */
    constructor(
        context: Context,
        factory: (Context) -> View,
        parentContext: CompositionContext?,
        saveStateRegistry: SaveableStateRegistry?,
        compositeKeyHash: Int,
        view: View,
    ) : this(2, context, factory, parentContext, saveStateRegistry, compositeKeyHash, view)

    /**
     * The arguments are reordered here: userId goes into keyOrUserId and loading into
     * loadingOrView. The kind becomes caseIndex, so only 0 or 1 selects the coroutine branches in
     * invoke.
     */
    constructor(
        scope: CoroutineScope,
        client: CloudApiClient,
        userId: Int,
        profile: CommunityPostItem,
        info: d8_2,
        loading: g1_2,
        kind: Int,
    ) : this(kind, scope, client, profile, info, userId, loading)

    /**
     * The casts are checked only at run time. A slot whose type does not match the branch throws
     * ClassCastException at that cast.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            val scope = scopeOrContext as CoroutineScope
            val client = clientOrFactory as CloudApiClient
            val profile = profileOrParentContext as CommunityPostItem
            val info = infoOrRegistry as d8_2
            val loading = loadingOrView as g1_2
            val userId = keyOrUserId
            @Suppress("UNCHECKED_CAST")
            scope.launch { CommunityLoadCoroutine(0, client, userId, profile, info, loading as androidx.compose.runtime.MutableState<CommunityPostItem>)(this) }
            Unit
        }
        // Identical to case 0 except that kind 1 is passed on.
        1 -> {
            val scope = scopeOrContext as CoroutineScope
            val client = clientOrFactory as CloudApiClient
            val profile = profileOrParentContext as CommunityPostItem
            val info = infoOrRegistry as d8_2
            val loading = loadingOrView as g1_2
            val userId = keyOrUserId
            @Suppress("UNCHECKED_CAST")
            scope.launch { CommunityLoadCoroutine(1, client, userId, profile, info, loading as androidx.compose.runtime.MutableState<CommunityPostItem>)(this) }
            Unit
        }
        else -> {
            // This branch handles any caseIndex other than 0 and 1. Each invoke builds a new
            // ViewFactoryHolder and returns only its layoutNode.
            val context = scopeOrContext as Context
            val factory = clientOrFactory as (Context) -> View
            val parentContext = profileOrParentContext as CompositionContext?
            val saveStateRegistry = infoOrRegistry as SaveableStateRegistry?
            val view = loadingOrView as View
            val compositeKeyHash = keyOrUserId
            ViewFactoryHolder(
                context,
                factory,
                parentContext,
                saveStateRegistry,
                compositeKeyHash,
                view as Owner
            ).layoutNode
        }
    }
}
