/*
 * Wraps a Map so that equals, hashCode and toString all come from the wrapped map, so two wrappers
 * are equal exactly when their maps are equal.
 */
package app.billing;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapWrapper {
    public static final ImmutableMapWrapper EMPTY;
    public final Map map;

    static {
        // EMPTY wraps an unmodifiable empty map, so code that shares it cannot add entries.
        EMPTY = new ImmutableMapWrapper(Collections.unmodifiableMap(new HashMap()));
    }

    public ImmutableMapWrapper(Map map) {
        // The map is kept as given, not copied, so later changes to it show through the wrapper.
        this.map = map;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ImmutableMapWrapper)) {
            return false;
        }
        return this.map.equals(((ImmutableMapWrapper) obj).map);
    }

    public int hashCode() {
        return this.map.hashCode();
    }

    public String toString() {
        return this.map.toString();
    }
}
