// Stand-in for Jetpack Compose saveable (minified j1.i_2 = SaveableStateHolderImpl): a = the saved states by key.
// Saved state is not kept across processes (see j1.c_2).
package j1

class i_2(@JvmField val a: MutableMap<Any?, Any?>)
