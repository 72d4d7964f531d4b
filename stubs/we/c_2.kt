// Stand-in for a minified theme-colour holder (we.c_2): `a` is the green (as a colour value) the health summary
// draws "online" in.
package we

object c_2 {
    @JvmField
    val a: Long = 0xFF4CAF50
}
