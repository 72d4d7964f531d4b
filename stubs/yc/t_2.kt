// Stand-in for the owner of yc.t0_2 (SwitchLambda kind 21: a = its context). The bridge part's
// src/main/java/yc/t_2.kt is the same class with more members: on merge, keep that one and drop this file.
package yc

open class t_2(@JvmField val a: android.content.Context)
