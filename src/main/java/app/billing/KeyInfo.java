/*
 * Immutable record of one key's status, numeric id, type and prefix, with value-based equals and
 * hashCode so entries can be compared and used as set or map keys.
 */
package app.billing;

import java.util.Objects;

import com.google.crypto.tink.KeyStatus;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof KeyInfo)) {
            return false;
        }
        KeyInfo keyInfo = (KeyInfo) obj;
        // status is compared by reference and the strings by content; this object's keyType and
        // keyPrefix must be non-null or equals throws NullPointerException.
        return this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.keyType.equals(keyInfo.keyType) && this.keyPrefix.equals(keyInfo.keyPrefix);
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects share a hash code.
        return Objects.hash(new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
    }

    public String toString() {
        return com.android.billingclient.api.f_2.C(new StringBuilder("(status=").append(this.status).append(", keyId=").append(this.keyId)
                .append(", keyType='"), this.keyType, "', keyPrefix='", this.keyPrefix, "')");
    }
}
