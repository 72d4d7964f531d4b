package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the minified billing logger and bundle readers; b(intent, tag) = the billing result an activity result carries. */
public final class p_2 {
    private p_2() {
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The RESPONSE_CODE of a service answer; 6 (error) when it is missing. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : (code == null ? 0 : 6);
    }

    /** The billing result in an activity result's intent (its RESPONSE_CODE and DEBUG_MESSAGE); an error when there is none. */
    public static com.android.billingclient.api.e_2 b(android.content.Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new com.android.billingclient.api.e_2(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        return new com.android.billingclient.api.e_2(a(tag, extras), c(tag, extras));
    }

    /** The DEBUG_MESSAGE of a service answer, or "". */
    public static String c(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
