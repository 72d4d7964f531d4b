package com.brimevo.util;

/**
 * An entry {@link SortComparator}'s other kinds order, largest {@link #sortKey} first.
 */
public final class RankedEntry {
    public final Comparable sortKey;

    public RankedEntry(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
