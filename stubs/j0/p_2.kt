// Stand-in for Jetpack Compose foundation (minified j0.p_2 = the pager's interval content), as
// app.config.MultiStepLambda kind 5 builds it: the page content, the page key and the page count.
package j0

class p_2(
    @JvmField val pageContent: Function4<Any?, Any?, Any?, Any?, Unit>,
    @JvmField val key: Function1<Any?, Any?>?,
    @JvmField val pageCount: Int
)
