// Stand-in for a minified library state base (be.f_2); app.ui6.StateUpdateCoroutine's last variant turns a flag on
// when the state is its be.e_2 case. Its one caller tells no more about it.
package be;

public abstract class f_2 {
}
