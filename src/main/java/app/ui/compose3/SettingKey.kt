package app.ui.compose3

/**
 * Setting slots the pref-key holders (TrackPrefKeys, ConfigPrefKeys, ConfigPrefKeysExtended) wrap.
 * No file tells which content each stands for, so each is the plainest slot: ComposeSlot's
 * default 16dp spacer.
 */
object SettingKey {
    @JvmField val settingKeyAAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyBAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyCAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyDAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyEAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyFAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyGAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyHAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyIAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyJAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyKAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyLAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyMAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyNAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyOAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyPAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyQAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyRAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyS: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeySAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyT: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyTAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyU: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyUAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyV: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyVAlt: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyW: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyX: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyY: Any = ComposeSlot.SPACER_ITEM_2
    @JvmField val settingKeyZ: Any = ComposeSlot.SPACER_ITEM_2
}
