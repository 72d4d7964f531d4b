// Stand-in for the minified mode switch of the auth form (ie.e0_2): kind 7 shows the register form (mode 1), kind 8
// the login form (mode 0); the mode is AuthScreenLambda's mode state.
package ie

class e0_2(private val modeState: a1.d1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        modeState.intValue = if (kind == 7) 1 else 0
    }
}
