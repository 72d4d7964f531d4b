package com.brimevo.util;

import app.ui.CollectionHelpers;

public abstract class QualityLevels {

    public static final DownloadSlot slot = new DownloadSlot();

    static {
        // Referencing these constants makes ConsoleSlot initialize when this class loads.
        CollectionHelpers.toList(new ConsoleSlot[]{ConsoleSlot.EXCELLENT, ConsoleSlot.GOOD});
    }
}
