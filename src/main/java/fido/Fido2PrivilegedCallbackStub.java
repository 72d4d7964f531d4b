/*
 * Receives privileged FIDO2 callbacks. W accepts only transaction code 1 and reads a Status and
 * then a PendingIntent from the parcel. It passes them to N, which hands them, with the stored d_2
 * callback, to ComposeHelpers.resolveResult.
 */
package fido;

import android.app.PendingIntent;
import android.os.Parcel;

import c9.i_2;

import com.google.android.gms.common.api.Status;

import f9.k_2;
import f9.n1_2;

import app.agent.ui.ComposeHelpers;

import m9.d_2;

public final class Fido2PrivilegedCallbackStub extends i_2 implements n1_2 {
    public final int kind;
    public final d_2 callback;

    public Fido2PrivilegedCallbackStub(d_2 callback, int value) {
        super("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks", 3);
        this.kind = value;
        this.callback = callback;
    }

    @Override
    public final void N(Status status, PendingIntent pendingIntent) {
        // Both kinds take the same path, so kind has no effect on the outcome here.
        switch (this.kind) {
            case 0:
                ComposeHelpers.resolveResult(status, pendingIntent, this.callback);
                return;
            default:
                ComposeHelpers.resolveResult(status, pendingIntent, this.callback);
                return;
        }
    }

    @Override
    public final boolean W(int code, Parcel parcel, Parcel reply) {
        // Any other code returns false, leaving the transaction unhandled and the reply untouched.
        if (code != 1) {
            return false;
        }
        Status status = (Status) k_2.a(parcel, Status.CREATOR);
        PendingIntent pendingIntent = (PendingIntent) k_2.a(parcel, PendingIntent.CREATOR);
        k_2.b(parcel);
        N(status, pendingIntent);
        return true;
    }
}
