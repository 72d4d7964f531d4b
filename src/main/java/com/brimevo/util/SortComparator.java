/*
 * Compares AuthError or RankedEntry objects by their sortKey, with the selector choosing which of
 * the two types to cast to.
 */
package com.brimevo.util;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        Object other = obj2;
        Object object = obj;
        // Both orderings are descending by their sort key
        switch (kind) {
            case 0:
                // Passing the second object's key first reverses the order. compareValues ranks
                // null below any value, so null keys sort last, and an object of the wrong type
                // throws ClassCastException.
                return kotlin.comparisons.ComparisonsKt.compareValues(((AuthError) other).sortKey, ((AuthError) object).sortKey);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((RankedEntry) other).sortKey, ((RankedEntry) object).sortKey);
        }
    }
}
