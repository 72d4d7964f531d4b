/*
 * Fills the Scaffold body with the community content and, while loading is true, a confirmation
 * dialog over it. The same MutableState objects are handed both to the content lambda and to the
 * dialog buttons, so a change made by one is seen by the others. For example, the content and the
 * confirm button both receive isBusy and lastActionTime. loading is the flag that shows the
 * dialog, and it is also the state passed to the dismiss and button lambdas.
 */
package app.ui6

import account.AccountStore
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.ConfirmButtonLambda
import kotlinx.coroutines.CoroutineScope
import app.community2.CommunityRepository
import shields.ShieldsManager
import app.ui.layout.ContentBox

/**
 * Scaffold 的内容区域；[loading] 为 true 时另外显示确认对话框
 */
class ScaffoldContentLambda(
    private val isBusy: MutableState<Boolean>,
    private val rateLimitState: MutableState<Boolean>,
    private val lastActionTime: MutableLongState,
    private val scope: CoroutineScope,
    private val repository: CommunityRepository,
    private val loading: MutableState<Boolean>,
    private val shieldsManager: ShieldsManager,
    private val sortAscending: State<Any?>,
    private val displayedItems: State<Any>,
    private val counts: MutableState<Boolean>,
    private val onClick: MutableState<Boolean>,
    private val context: Context,
    private val listStates: MutableState<Boolean>,
    private val accountStore: AccountStore,
) {

    /**
     * 布局创建器
     *
     * @param padding Scaffold 提供的内边距
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        ContentBox(Modifier.fillMaxSize().padding(padding)) {
            // The lambda object is built and immediately invoked inside ContentBox, so its
            // composables are emitted as that box's children, which are sized to fill the screen
            // minus the Scaffold padding.
            CommunityComposeLambda(
                isBusy,
                rateLimitState,
                lastActionTime,
                scope,
                repository,
                loading,
                shieldsManager,
                sortAscending,
                displayedItems,
                counts,
                onClick,
                context,
                listStates,
            )()
        }

        // Reading loading.value here makes this function recompose when it changes, so setting it
        // to false removes the dialog.
        if (loading.value) {
            // The dismiss handler is wrapped in remember, so the same lambda instance is reused
            // across recompositions instead of a new one being built each time.
            AlertDialog(
                onDismissRequest = remember { DialogDismissLambda(loading as a1.g1_2, 3) },
                confirmButton = {
                    ConfirmButtonLambda(accountStore, repository, isBusy, lastActionTime, loading, 15, false)()
                },
                dismissButton = { DialogButtonLambda(loading, 6)() },
                title = DialogTexts.title,
                text = DialogTexts.text,
            )
        }
    }

}
