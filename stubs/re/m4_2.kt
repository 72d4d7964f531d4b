// Stand-in for the minified name (re.m4_2) of the home list's per-app preview (AuthScreenLambda kind 2 reads it from
// the previews by app id, or makes kind 3 with nothing held): the project's app.ui6.AppImageState.
package re

typealias m4_2 = app.ui6.AppImageState
