// Stand-in for androidx.activity (minified y_2 = OnBackPressedCallback, the receiver of an addCallback block): the
// real class from the activity AAR.
package androidx.activity

typealias y_2 = OnBackPressedCallback
