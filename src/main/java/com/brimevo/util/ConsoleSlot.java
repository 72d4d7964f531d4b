package com.brimevo.util;

/**
 * The quality levels {@link QualityLevels} lists (the two it names).
 */
public enum ConsoleSlot {
    EXCELLENT,
    GOOD
}
