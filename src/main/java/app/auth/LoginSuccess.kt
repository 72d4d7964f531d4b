/*
 * A login success carrying the ID token, which toString prints in full.
 */
package app.auth

data class LoginSuccess(val idToken: String) : LoginResult() {
    override fun toString(): String = "Success(idToken=$idToken)"
}
