// Stand-in for Play services' base client (minified com.google.android.gms.common.internal.a_2 = BaseGmsClient; Play
// services can't be had here): o() gives the connected service interface.
package com.google.android.gms.common.internal

abstract class a_2 {
    abstract fun o(): Any?
}
