// Stand-in for Jetpack Compose ui (minified k2.a1_2, a modifier node's change callbacks as app.config.BorderDrawNode
// overrides them): E and W are called by the node chain when what the node drew from changes; the stand-in has no
// node chain, so nothing calls them.
package k2

interface a1_2 {
    fun E() {}
    fun W() {}
}
