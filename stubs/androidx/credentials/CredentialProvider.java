package androidx.credentials;

/**
 * Stand-in for androidx.credentials' CredentialProvider (the library is not served here): a provider
 * of sign-in credentials that a device may or may not offer. Only the member the callers use.
 */
public interface CredentialProvider {
    boolean isAvailableOnDevice();
}
