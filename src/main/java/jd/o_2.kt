package jd

/**
 * A published app of the cloud console under its minified name (ActivationPageContent's activation switches and code
 * rows, ComposeContentLambda2 kind 24's pick, ScreenContentLambda4's app lists): joined to app.community2.AppStoreItem,
 * the app the activation calls are made for.
 */
typealias o_2 = app.community2.AppStoreItem

/** A provider item ComposeContentLambda2 kind 25 picks into a state; ScreenContentLambda4 kind 14 reports it by
 *  [id] (guess). */
interface n1_2 {
    val id: Int
}

/** What ComposeContentLambda2 kind 21's button hands the source page's handler ([l_2]) to. */
fun interface h_2 {
    fun a(handler: l_2)
}
