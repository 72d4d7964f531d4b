/*
 * Implements a three-argument function that shows the error view with the current text from
 * errorState. The variant is passed on to RetryLoadAction together with all the state holders, the
 * scope, the item and the client. The three branches differ only in that number: 0, 1, or 2 for
 * any other value.
 */
package app.ui6

import app.community2.AppStoreItem
import app.community2.CloudApiClient
import kotlin.jvm.internal.Lambda

// Lazy list item that shows the error view with a retry action.
class StoreItemContent(
    @JvmField val variant: Int,
    @JvmField val errorState: a1.g1_2,
    @JvmField val loadingState: a1.g1_2,
    @JvmField val dataState: a1.g1_2,
    @JvmField val scope: eg.c_2,
    @JvmField val item: AppStoreItem,
    @JvmField val apiClient: CloudApiClient,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * o1 is unused; o2 must be a1.n_2 and o3 a Number, or the casts throw.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // errorState is read through its a1.x2_2 type; every branch reads value from this same
        // reference.
        val error: a1.x2_2 = errorState
        return when (variant) {
            0 -> {
                val composer = o2 as a1.n_2
                val changed = (o3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6: for example, 16 gives 16 and allows the skip when
                // C() is true, while 17 always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // value may be null, and it is passed to the error view unchanged.
                val value = error.value as String?
                AppStoreScreens.ErrorView(
                    value, RetryLoadAction(0, loadingState, errorState, dataState, scope, item, apiClient), composer, 0
                )
                Unit
            }
            1 -> {
                val composer = o2 as a1.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                val value = error.value as String?
                AppStoreScreens.ErrorView(
                    value, RetryLoadAction(1, loadingState, errorState, dataState, scope, item, apiClient), composer, 0
                )
                Unit
            }
            else -> {
                val composer = o2 as a1.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // Any variant other than 0 or 1, negative values included, ends up here and passes
                // 2 to RetryLoadAction.
                val value = error.value as String?
                AppStoreScreens.ErrorView(
                    value, RetryLoadAction(2, loadingState, errorState, dataState, scope, item, apiClient), composer, 0
                )
                Unit
            }
        }
    }
}
