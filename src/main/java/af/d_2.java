/*
 * Holds one value fixed at construction and hands it out through e_2, always reporting itself
 * initialized; toString prints the value, or "null".
 */
package af;

import java.io.Serializable;

public final class d_2 implements e_2, Serializable {
    public final Object r;

    public d_2(Object value) {
        this.r = value;
    }

    @Override
    public final Object getValue() {
        return this.r;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.r);
    }
}
