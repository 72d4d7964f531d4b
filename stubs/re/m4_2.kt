// Stand-in for the minified per-app detail entry of the web app list (re.m4_2; AuthScreenLambda kind 2 keeps one a
// web app id, 3 with nothing held when none is cached): the handler AppDetailContent carries (app.ui6.DetailHandler).
package re

class m4_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : app.ui6.DetailHandler
