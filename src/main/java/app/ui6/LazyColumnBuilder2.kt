/*
 * Fills a lazy list for one of three screens chosen by variant: activation products, a user list
 * or an update configuration. Below any header row, each screen shows at most one of three things:
 * a loading row, a row built by StoreItemContent, or its data rows. It decides by reading the
 * shared MutableState holders in a fixed order. The holders are untyped, and each variant casts
 * them differently, so a holder read as a String in one screen may be read as a Boolean or a list
 * in another.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.screen.ItemKeyFactory as AppListKeys
import app.community2.ActivationConfig
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.UpdateConfig
import app.bridge.ActivationPageContent
import app.ui.compose3.ComposeSlotLambda4
import app.ui.screen2.ComposeUiLambda
import models.ActivationCodeStats
import kotlinx.coroutines.CoroutineScope

// Builds the content of three different lists; [variant] picks the list, and the shared
// state fields take a different role in each one.
class LazyColumnBuilder2(
    private val isLoading: MutableState<*>,
    private val selectedUrl: MutableState<*>,
    private val selectedItem: MutableState<*>,
    private val scope: CoroutineScope,
    private val settings: CloudApiClient,
    private val presenter: AppStoreItem,
    private val items: MutableState<*>,
    private val variant: Int
) : Function1<LazyListScope, Unit> {

    /**
     * This constructor takes the holders in a different order and always selects variant 0, the
     * activation screen.
     */
    constructor(
        isLoading: MutableState<*>,
        selectedUrl: MutableState<*>,
        selectedItem: MutableState<*>,
        items: MutableState<*>,
        scope: CoroutineScope,
        presenter: AppStoreItem,
        settings: CloudApiClient
    ) : this(isLoading, selectedUrl, selectedItem, scope, settings, presenter, items, 0)

    override fun invoke(LazyRow: LazyListScope) {
        when (variant) {
            0 -> {
                // Loading takes precedence: only the loading row is emitted, and nothing below it
                // is read.
                if (isLoading.value as Boolean) {
                    LazyRow.item(content = AppManageScreens.loadingActivationComposable)
                    return
                }
                val url = selectedUrl.value as String?
                if (url != null) {
                    LazyRow.item {
                        StoreItemContent(0, selectedUrl as a1.g1_2, isLoading as a1.g1_2, selectedItem as a1.g1_2, scope, presenter, settings).invoke(this, currentComposer, 0)
                    }
                    return
                }
                // Reached only when no URL is selected; a null product leaves the list empty.
                val product = selectedItem.value as ActivationConfig?
                if (product != null) {
                    LazyRow.item {
                        ActivationPageContent(scope, product, settings, presenter, isLoading, selectedUrl, selectedItem as a1.g1_2, 11).invoke(currentComposer, 0)
                    }
                    LazyRow.item { ComposeSlotLambda4(ActivationCodeStats(product.totalCodes, product.usedCodes), 15).invoke(null, currentComposer, 0) }
                    LazyRow.item { ProductFooterSection(items, scope, settings, presenter, isLoading, selectedUrl, selectedItem) }
                    // Adds one row per activation code, keyed by its id. Ids must be unique within
                    // product.codes, as lazy list keys must be.
                    LazyRow.items(product.codes, key = { it.id }) { entry ->
                        ActivationPageContent(scope, entry, settings, presenter, isLoading, selectedUrl, selectedItem as a1.g1_2, 12).invoke(currentComposer, 0)
                    }
                }
            }

            1 -> {
                LazyRow.item(content = AppManageScreens.userListComposable)
                // The user-list header row stays even while loading. In this variant selectedUrl
                // holds the loading flag and selectedItem an error message.
                if (selectedUrl.value as Boolean) {
                    LazyRow.item(content = AppManageScreens.loadingUserComposable)
                    return
                }
                val error = selectedItem.value as String?
                if (error != null) {
                    LazyRow.item {
                        StoreItemContent(1, selectedItem as a1.g1_2, selectedUrl as a1.g1_2, items as a1.g1_2, scope, presenter, settings).invoke(this, currentComposer, 0)
                    }
                    return
                }
                if ((items.value as List<*>).isEmpty()) {
                    LazyRow.item(content = AppManageScreens.noUserDataComposable)
                } else {
                    val list = items.value as List<*>
                    // AppListKeys with argument 2 supplies the item key and with argument 3 the
                    // content type, matching the items(count, key, contentType) overload.
                    LazyRow.items(list.size, AppListKeys(list, 2), AppListKeys(list, 3)) { index ->
                        ComposeUiLambda(list[index], 21).invoke(currentComposer, 0)
                    }
                }
            }

            else -> {
                LazyRow.item { UpdateHeader(isLoading) }
                // Follows the same order as the user list: loading, then error, then data. A null
                // update config leaves only the header row.
                if (selectedUrl.value as Boolean) {
                    LazyRow.item(content = AppManageScreens.loadingUpdateConfigComposable)
                } else if (selectedItem.value as String? != null) {
                    LazyRow.item {
                        StoreItemContent(2, selectedItem as a1.g1_2, selectedUrl as a1.g1_2, items as a1.g1_2, scope, presenter, settings).invoke(this, currentComposer, 0)
                    }
                } else {
                    val update = items.value as UpdateConfig?
                    if (update != null) {
                        // An inactive config shows the empty-state row instead of its details.
                        if (update.isActive) {
                            LazyRow.item { ComposeUiLambda(update, 19).invoke(currentComposer, 0) }
                        } else {
                            LazyRow.item(content = AppManageScreens.updatePushEmptyComposable)
                        }
                    }
                }
            }
        }
    }
}
