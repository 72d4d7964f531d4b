/*
 * Exposes every BgmTag constant, in declaration order, as one EnumEntries list built at class
 * load.
 */
package app.ui.compose3;

import com.brimevo.data.model.BgmTag;

public abstract class BgmTagEntries {
    public static final kotlin.enums.EnumEntries<BgmTag> bgmTagEntries = kotlin.enums.EnumEntriesKt.enumEntries(BgmTag.values());
}
