package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.community2.ActionTarget
import app.community2.CloudApiClient
import java.io.File

/**
 * SheetContentLambda variant 0's list body: one row for each saved file of [actionTarget], showing its file name.
 * The other holders are the sheet's and are only carried along.
 */
class SheetListContent(
    val drawerState: MutableState<Any?>, val listState: a1.d1_2, val actionTarget: ActionTarget, val scope: eg.c_2,
    val cloudApiClient: CloudApiClient, val sheetContentState: MutableState<Any?>, val navigationTarget: l2.v0,
    val appInfo: x0.d8_2, val navigator: a1.d1_2, val visibleState: MutableState<Any?>,
    val focusRequesterState: MutableState<Any?>, val expandedState: MutableState<Any?>,
    val selectedItemState: MutableState<Any?>, val searchQueryState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListScope
        list.items(actionTarget.getFilesFlow().value) { record -> Text(File(record.path).name) }
        return Unit
    }
}
