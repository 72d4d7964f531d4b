// Stand-in for kotlinx.coroutines under its minified name eg.c_2 (CoroutineScope; callers launch on it):
// the same type as the real kotlinx.coroutines.CoroutineScope.
package eg

typealias c_2 = kotlinx.coroutines.CoroutineScope
