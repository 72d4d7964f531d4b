package com.brimevo.util;

/**
 * The slot {@link QualityLevels#slot} holds; nothing reads a member of it.
 */
public final class DownloadSlot {
}
