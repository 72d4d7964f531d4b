/*
 * Receives FIDO2 results over Binder, in a shape that depends on kind. The constructor picks the
 * interface descriptor from kind, and W decodes each incoming transaction code into a call on the
 * d_2 callback. Kind 0 passes a Status and a PendingIntent to ComposeHelpers.resolveResult. Kind 1
 * delivers a boolean through callback.b, and any other kind delivers an ArrayList through
 * callback.b. For kind 1 and other kinds, code 2 instead delivers a Status wrapped in f8.e_2
 * through callback.c.
 */
package fido;

import android.app.PendingIntent;
import android.os.Parcel;

import c9.i_2;

import com.google.android.gms.common.api.Status;

import f9.k_2;

import app.agent.ui.ComposeHelpers;

import java.util.ArrayList;

import m9.d_2;

public final class Fido2AppCallbackStub extends i_2 {
    public final int kind;
    public final d_2 callback;

    public Fido2AppCallbackStub(d_2 callback, int value) {
        // Kind 1 selects the boolean-callback descriptor, 2 the credential-list one, and every
        // other value the app-callbacks one.
        super((value == 1 ? "com.google.android.gms.fido.fido2.api.IBooleanCallback" : value == 2 ? "com.google.android.gms.fido.fido2.api.ICredentialListCallback" : "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks"), 3);
        this.kind = value;
        this.callback = callback;
    }

    @Override
    public final boolean W(int code, Parcel parcel, Parcel reply) {
        int mode = this.kind;
        d_2 callback = this.callback;
        switch (mode) {
            case 0:
                // Unknown codes return false, so the transaction is reported as not handled.
                if (code != 1) {
                    return false;
                }
                // Parcel fields must be read in the order they were written: the Status first,
                // then the PendingIntent.
                Status status = (Status) k_2.a(parcel, Status.CREATOR);
                PendingIntent pendingIntent = (PendingIntent) k_2.a(parcel, PendingIntent.CREATOR);
                k_2.b(parcel);
                ComposeHelpers.resolveResult(status, pendingIntent, callback);
                return true;
            case 1:
                if (code != 1) {
                    if (code != 2) {
                        return false;
                    }
                    Status booleanStatus = (Status) k_2.a(parcel, Status.CREATOR);
                    k_2.b(parcel);
                    callback.c(new f8.e_2(booleanStatus));
                } else {
                    ClassLoader classLoader = k_2.a;
                    // Any nonzero int reads as true; for example, 1 gives true and 0 gives false.
                    boolean value = parcel.readInt() != 0;
                    k_2.b(parcel);
                    callback.b(value);
                }
                reply.writeNoException();
                return true;
            default:
                if (code != 1) {
                    if (code != 2) {
                        return false;
                    }
                    Status listStatus = (Status) k_2.a(parcel, Status.CREATOR);
                    k_2.b(parcel);
                    callback.c(new f8.e_2(listStatus));
                } else {
                    ArrayList list = parcel.readArrayList(k_2.a);
                    k_2.b(parcel);
                    callback.b(list);
                }
                reply.writeNoException();
                return true;
        }
    }
}
