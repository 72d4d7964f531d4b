package org.mozilla.geckoview;

/** Stand-in for GeckoView's AllowOrDeny: the answer to a load request. */
public enum AllowOrDeny {
    ALLOW,
    DENY
}
