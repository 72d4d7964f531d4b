/*
 * Holds a View plus one helper object whose type depends on the constructor: a
 * ContentCaptureSession, or the result of a0_2.R over a MultiTaskAction. getAutofillId reads the
 * first kind and getInputMethodManager the second. Each getter therefore suits only instances
 * built by its matching constructor.
 */
package app.auth2;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.play_billing.a0_2;

import java.util.Objects;

import app.ui.compose3.MultiTaskAction;

import autofill.AutofillIdWrapper;

import capture.CaptureSessions;

import views.AuthDialog;

public final class ViewAutofillSession {
    public final Object lazyService;
    public final View view;

    public ViewAutofillSession(ContentCaptureSession contentCaptureSession, View view) {
        this.lazyService = contentCaptureSession;
        this.view = view;
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((af.e_2) this.lazyService).getValue();
    }

    public final AutofillId getAutofillId(long virtualId) {
        // Below API 29 this returns null without reading lazyService. From 29 on, a view with no
        // autofill wrapper throws at requireNonNull.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.lazyService;
            AutofillIdWrapper wrapper = AuthDialog.autofillIdOf(this.view);
            Objects.requireNonNull(wrapper);
            return CaptureSessions.newAutofillId(contentCaptureSession, (AutofillId) wrapper.id, virtualId);
        }
        return null;
    }

    public ViewAutofillSession(View view) {
        this.view = view;
        this.lazyService = a0_2.R(af.g_2.NONE, new MultiTaskAction(this, 18));
    }
}
