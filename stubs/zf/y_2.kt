// Stand-in for kotlinx.coroutines under its minified name zf.y_2 (the gallery entry list's scope, which its rows'
// actions launch on): the same type as kotlinx.coroutines.CoroutineScope (guess from their use).
package zf

typealias y_2 = kotlinx.coroutines.CoroutineScope
