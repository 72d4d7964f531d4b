// Stand-in for a minified type (qe.s_2) the app detail sheet only carries (AppDetailContent): the project's
// app.navigation.EditAppNavigation, which AppListLazyContentLambda hands in its place (joined by alias).
package qe

typealias s_2 = app.navigation.EditAppNavigation
