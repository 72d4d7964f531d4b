/*
 * Exposes every IpRange constant, in declaration order, as one EnumEntries list built at class
 * load.
 */
package app.ui.compose3;

import com.brimevo.core.isolation.IpRange;

public abstract class IpRangeEntries {
    public static final kotlin.enums.EnumEntries<IpRange> ipRangeEntries = kotlin.enums.EnumEntriesKt.enumEntries(IpRange.values());
}
