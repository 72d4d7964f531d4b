package app.auth2;

/**
 * The input defaults' state ({@link InputDefaults#defaultState}): one shared default instance.
 */
public final class AuthResult {
    public static final AuthResult DEFAULT = new AuthResult();

    private AuthResult() {
    }
}
