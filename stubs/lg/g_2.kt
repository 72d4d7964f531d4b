// Stand-in for a minified lock object (lg.g_2) the recomposer synchronizes on: the type only.
package lg

open class g_2
