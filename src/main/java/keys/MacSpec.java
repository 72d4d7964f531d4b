package keys;

/**
 * An HMAC's algorithm name and key: what {@link com.brimevo.util.LazyThreadLocal} kind 1 builds each thread's Mac from.
 */
public final class MacSpec {
    public final Object algorithm;
    public final Object keySpec;

    public MacSpec(String algorithm, javax.crypto.spec.SecretKeySpec keySpec) {
        this.algorithm = algorithm;
        this.keySpec = keySpec;
    }
}
