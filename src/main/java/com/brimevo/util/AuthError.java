package com.brimevo.util;

/**
 * An entry {@link SortComparator} kind 0 orders, largest {@link #sortKey} first.
 */
public final class AuthError {
    public final Comparable sortKey;

    public AuthError(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
