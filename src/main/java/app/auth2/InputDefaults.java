/*
 * Exposes AuthResult.DEFAULT as a shared static default state.
 */
package app.auth2;

public abstract class InputDefaults {
    public static final AuthResult defaultState = AuthResult.DEFAULT;
}
