// Stand-in for the compiled top-bar slot lambda (minified j1.a_2, constructed as (action, kind, marker)): the back
// icon button (the `TopBarContent.icon` arrow) that calls the passed action; kind and marker are not read.
package j1

import androidx.compose.runtime.Composer

class a_2(val onClick: Function0<*>, val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        x0.w3_2.j(onClick, null, false, null, app.ui6.TopBarContent.icon, composer, 196608, 30)
    }
}
