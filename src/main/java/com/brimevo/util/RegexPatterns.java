package com.brimevo.util;

import text.MatchOption;
import text.ResourceHolder;

public abstract class RegexPatterns {

    /**
     * Matches one character that is not a letter, digit, underscore, hyphen or U+4E00–U+9FA5
     * ideograph.
     */
    public static final ResourceHolder invalidNameChars = new ResourceHolder("[^a-zA-Z0-9_\\-\\u4e00-\\u9fa5]");

    /**
     * Needs two or more lowercase dot-separated segments: "com.app" passes, "app" fails.
     */
    public static final ResourceHolder packageName = new ResourceHolder("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$");

    /**
     * Group 1 holds the value without quotes.
     */
    public static final ResourceHolder charset = new ResourceHolder("charset=[\"']?([^\"'\\s>]+)", MatchOption.IGNORE_CASE);
}
