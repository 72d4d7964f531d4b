// Stand-in for Jetpack Compose ui text's FontFamily constants (minified y2.n_2) under the readable name its callers use.
package font

object FontFamilies {
    @JvmField val monospace = y2.n_2.c
}
