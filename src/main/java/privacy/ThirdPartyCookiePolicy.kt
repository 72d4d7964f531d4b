package privacy

import com.brimevo.core.i18n.Strings

/** Which third-party cookies the WebView takes; [label] is the shields dropdown's text. */
enum class ThirdPartyCookiePolicy {
    ALLOW_ALL,
    BLOCK_TRACKERS,
    BLOCK_ALL;

    val label: String
        get() = when (this) {
            ALLOW_ALL -> Strings.shieldsCookieAllowAll
            BLOCK_TRACKERS -> Strings.shieldsCookieBlockTrackers
            BLOCK_ALL -> Strings.shieldsCookieBlockAll
        }
}
