/*
 * Shared compiled patterns. The first matches any character other than ASCII letters, digits,
 * underscore, hyphen and CJK ideographs. The second matches dotted lowercase package names, and
 * the third captures a charset value.
 */
package com.brimevo.util;

import kotlin.text.RegexOption;
import kotlin.text.Regex;

public abstract class RegexPatterns {

    public static final Regex invalidNameChars = new Regex("[^a-zA-Z0-9_\\-\\u4e00-\\u9fa5]");

    /**
     * Matches "com.app_x" but not "app", which has no dot, nor "Com.app", which starts with an
     * uppercase letter.
     */
    public static final Regex packageName = new Regex("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$");

    public static final Regex charset = new Regex("charset=[\"']?([^\"'\\s>]+)", RegexOption.IGNORE_CASE);
}
