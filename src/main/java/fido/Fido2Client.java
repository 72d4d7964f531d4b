/*
 * Declares two static y_2 API descriptors: "Fido.FIDO2_API" is built with c9.b_2(3) and
 * "Fido.FIDO2_PRIVILEGED_API" with c9.b_2(2), each with its own new d_2 key. The constructor
 * forwards every argument unchanged to g_2.
 */
package fido;

import android.content.Context;

import androidx.appcompat.app.y_2;
import androidx.credentials.playservices.HiddenActivity;

import f8.d_2;
import f8.f_2;
import f8.g_2;

public final class Fido2Client extends g_2 {
    public static final y_2 fido2Api;
    public static final y_2 fido2PrivilegedApi;

    static {
        d_2 fido2Key = new d_2(0, false);
        fido2Api = new y_2("Fido.FIDO2_API", new c9.b_2(3), fido2Key);
        d_2 fido2PrivilegedKey = new d_2(0, false);
        fido2PrivilegedApi = new y_2("Fido.FIDO2_PRIVILEGED_API", new c9.b_2(2), fido2PrivilegedKey);
    }

    public Fido2Client(Context context, HiddenActivity hiddenActivity, y_2 api, f8.b_2 options, f_2 atom) {
        super(context, hiddenActivity, api, options, atom);
    }
}
