// Stand-in for Play Billing's ProxyBillingActivityV2 (billing stand-in: nothing is bought through it): the activity
// that shows a billing dialog and hands the dialog's response code to u, its result receiver, then finishes.
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

open class ProxyBillingActivityV2 : Activity() {
    @JvmField var u: ResultReceiver? = null
}
