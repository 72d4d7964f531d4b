package app.ui6

/** A browser installed on the device (`SubscriptionItemContent`'s option cards; `ActionLambda` kind 29 opens it by package). */
data class BrowserItem(val name: String, val packageName: String)
