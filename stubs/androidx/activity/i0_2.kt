// Stand-in for androidx.activity (minified androidx.activity.i0_2 = OnBackPressedDispatcher): the real dispatcher;
// a(owner, callback) is its addCallback(owner, callback).
package androidx.activity

import androidx.lifecycle.LifecycleOwner

typealias i0_2 = OnBackPressedDispatcher

fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)
