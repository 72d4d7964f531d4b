/*
 * Content sets up the batch import UI inside the composer it receives. It reads a Context, gets a
 * coroutine scope and sets up five values: input text, items, a processing flag, a result and a
 * selected index. The launcher, the dismiss handler, the confirm button and the body lambdas all
 * receive these same objects. Each value is built only when the composer hands back the `empty`
 * object and is then stored with f0; otherwise the returned object is used as is. Everything is
 * finally passed to x0.w3_2.a together with BatchImportSingletons.title.
 */
package app.ui6

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brimevo.core.stats.BatchImportService

fun Content(
    importService: BatchImportService,
    onDismiss: () -> Unit,
    loader: suspend (List<*>) -> Any?,
    composer: a1.n_2,
    changed: Int,
) {
    val policy = a1.y0_2.w
    val restartComposer = composer as a1.r
    restartComposer.X(-204344877)
    val context = restartComposer.k(
        AndroidCompositionLocals_androidKt.b
    ) as Context
    val remembered = restartComposer.L()
    val empty = a1.m_2.a
    val coroutineScope = (
        (if (remembered === empty) {
            // A holder is built through f_2.v only when the slot yields `empty`. Either way the
            // result is cast to a1.a0_2, and its r field becomes the scope handed to the confirm
            // button.
            com.android.billingclient.api.f_2.v(a1.e_2.B(restartComposer), restartComposer)
        } else {
            remembered
        }) as a1.a0_2
    ).r
    restartComposer.V(-806115084)
    var inputValue = restartComposer.L()
    if (inputValue === empty) {
        // The starting values given here and below are "" for the input, false for processing,
        // null for the result and 0 for the index.
        inputValue = a1.e_2.Q("", policy)
        restartComposer.f0(inputValue)
    }
    val inputState = inputValue as a1.g1_2
    var itemsValue = com.android.billingclient.api.f_2.w(restartComposer, false, -806113213)
    if (itemsValue === empty) {
        itemsValue = a1.e_2.Q(bf.x_2.r, policy)
        restartComposer.f0(itemsValue)
    }
    val itemsState = itemsValue as a1.g1_2
    var processingValue = com.android.billingclient.api.f_2.w(restartComposer, false, -806109993)
    if (processingValue === empty) {
        processingValue = a1.e_2.Q(false, policy)
        restartComposer.f0(processingValue)
    }
    val isProcessing = processingValue as a1.g1_2
    var resultValue = com.android.billingclient.api.f_2.w(restartComposer, false, -806108100)
    if (resultValue === empty) {
        resultValue = a1.e_2.Q(null, policy)
        restartComposer.f0(resultValue)
    }
    val resultState = resultValue as a1.g1_2
    var indexValue = com.android.billingclient.api.f_2.w(restartComposer, false, -806106090)
    if (indexValue === empty) {
        indexValue = a1.e_2.O(0)
        restartComposer.f0(indexValue)
    }
    val selectedIndex = indexValue as a1.d1_2
    restartComposer.p(false)
    // BookmarkFileImport receives itemsState, the same object later given to the confirm button
    // and the body, so all three work on one items value.
    val launcher = ld.l_2.k0(
        androidx.fragment.app.x0_2(1),
        BookmarkFileImport(context, importService, itemsState),
        restartComposer,
        8,
    )
    restartComposer.V(-806092330)
    val dismissChanged =
        if (((changed and 0x70) xor 0x30) > 32 && restartComposer.f(onDismiss) || (changed and 0x30) == 32) {
            1
        } else {
            0
        }
    var dismissValue = restartComposer.L()
    if (dismissChanged != 0 || dismissValue === empty) {
        dismissValue = MultiLambda(onDismiss, isProcessing, 0)
        restartComposer.f0(dismissValue)
    }
    val onDismissRequest = dismissValue as () -> Unit
    restartComposer.p(false)
    x0.w3_2.a(
        onDismissRequest,
        i1.d_2.d(
            1868369947,
            true,
            BatchImportConfirmButton(onDismiss, resultState, isProcessing, coroutineScope, loader, itemsState),
            restartComposer,
        ),
        null,
        i1.d_2.d(
            -529617891,
            true,
            l2.f1_2(onDismiss, isProcessing, resultState, 21),
            restartComposer,
        ),
        null,
        BatchImportSingletons.title,
        i1.d_2.d(
            -1979116000,
            true,
            BatchImportBody(selectedIndex, inputState, importService, itemsState, launcher, resultState),
            restartComposer,
        ),
        null,
        0L,
        0L,
        0L,
        0L,
        0.0f,
        null,
        restartComposer,
        1772592,
        0,
        16276,
    )
    val scopeUpdate = restartComposer.t()
    // t() may return null. Only when it does not is an ImportLambda holding the same four
    // arguments stored on its d field.
    if (scopeUpdate != null) {
        scopeUpdate.d = ImportLambda(importService, onDismiss, loader, changed)
    }
}
