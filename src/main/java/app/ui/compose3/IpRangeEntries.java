package app.ui.compose3;

import com.brimevo.core.isolation.IpRange;

public abstract class IpRangeEntries {
    /**
     * Built once from IpRange.values(), so entries follow the enum's declaration order.
     */
    public static final hf.b_2 ipRangeEntries = c2.c_2.d0(IpRange.values());
}
