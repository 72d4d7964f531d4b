/*
 * Fills a scope of type h0.g_2 with entries in a fixed order. First come a ScreenSectionLambda,
 * PostContent and PostActionsContent for the post, then a ListStateContent over postsFlow. After
 * those come an optional empty-list item, one entry per list element and finally a footer. Each
 * single entry goes through f_2.q inside a keyed i1.c_2 wrapper, while the per-element entries go
 * through scope.o.
 */
package app.community.ui4

import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.community2.CommunityPostItem
import app.ui.compose3.ExtensionScreenLambda
import kotlin.jvm.internal.Lambda
import app.navigation.RouteArgAction
import app.ui6.ScreenSectionLambda

class CommunityPostList(
    val postsState: CommunityPostItem,
    val actions: RouteArgAction,
    val repository: eg.c_2,
    val user: CloudApiClient,
    val pageSize: Int,
    val theme: x0.d8_2,
    val loadingState: MutableState<*>,
    val postsFlow: MutableState<*>,
    val listState: MutableState<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(any: Any?): Any? {
        val scope = any as h0.g_2
        val post = postsState
        val routeActions = actions
        com.android.billingclient.api.f_2.q(scope, null, i1.c_2(ScreenSectionLambda(8, post, routeActions), true, -374862912), 3)
        com.android.billingclient.api.f_2.q(scope, null, i1.c_2(PostContent(post, 4), true, -1345459529), 3)
        com.android.billingclient.api.f_2.q(scope, null, i1.c_2(PostActionsContent(post, repository, user, pageSize, theme, loadingState), true, -986045192), 3)
        val state = postsFlow
        com.android.billingclient.api.f_2.q(scope, null, i1.c_2(ListStateContent(state, 1), true, -626630855), 3)
        // Reads postsFlow.value twice, and that value must be a List. emptyListItem is added only
        // when the list has no elements, while scope.o still runs with a count of 0.
        if ((state.value as List<*>).isEmpty()) {
            com.android.billingclient.api.f_2.q(scope, null, PostListContents.emptyListItem, 3)
        }
        val list = state.value as List<*>
        scope.o(list.size, ListIndexLambda(list, 11), ListIndexLambda(list, 12), i1.c_2(ExtensionScreenLambda(list, routeActions, listState, 19), true, -1091073711))
        com.android.billingclient.api.f_2.q(scope, null, PostListContents.listFooterItem, 3)
        return Unit
    }
}
