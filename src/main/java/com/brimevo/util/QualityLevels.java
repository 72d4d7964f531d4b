/*
 * Holds a single static DownloadSlot, created when the class loads.
 */
package com.brimevo.util;

import kotlin.collections.CollectionsKt;

public abstract class QualityLevels {

    public static final DownloadSlot slot = new DownloadSlot();

    static {
        CollectionsKt.listOf(new ConsoleSlot[]{ConsoleSlot.EXCELLENT, ConsoleSlot.GOOD});
    }
}
