/*
 * Reacts to a CancellationSignal being cancelled in one of two ways, chosen by kind at
 * construction. Kind 0 clears the selection and deletion highlights on a Navigator's client. Any
 * other kind cancels a CancellableTask.
 */
package app.auth2;

import android.os.CancellationSignal;

import textfield.ApiClient2;

import app.ui.text.Navigator;

import text.TextRangeUtils;

import jobs.CancellableTask;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        // Kind 0 lets a null target or a null client pass quietly. The default branch casts and
        // calls directly, so a null or different target throws there.
        switch (this.kind) {
            case 0:
                Navigator navigator = (Navigator) this.target;
                if (navigator != null) {
                    ApiClient2 apiClient = navigator.apiClient;
                    if (apiClient != null) {
                        apiClient.setSelectionHighlight(TextRangeUtils.EMPTY);
                    }
                    ApiClient2 currentClient = navigator.apiClient;
                    if (currentClient != null) {
                        currentClient.setDeletionHighlight(TextRangeUtils.EMPTY);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((CancellableTask) this.target).cancel(null);
                return;
        }
    }
}
