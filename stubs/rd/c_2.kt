// Stand-in for a minified type (rd.c_2) the app detail sheet only carries (AppDetailContent): the project's
// rd.ShortcutHelper, which AppListLazyContentLambda hands in its place (joined by alias); no member is called.
package rd

typealias c_2 = ShortcutHelper
