// Stand-in for Play Billing's PurchasesResult (minified l_2): the billing result (a) and the purchases (b).
package com.android.billingclient.api

class l_2(@JvmField val a: e_2, @JvmField val b: List<Any?>)
