// Stand-in for Jetpack Compose (minified j1.c_2 = SaverScope): saved state is not kept across processes; the type only.
package j1

interface c_2
