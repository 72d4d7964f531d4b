package app.ui.compose3;

import com.brimevo.data.model.BgmTag;

public abstract class BgmTagEntries {
    /**
     * Built once from BgmTag.values(), so entries follow the enum's declaration order.
     */
    public static final hf.b_2 bgmTagEntries = c2.c_2.d0(BgmTag.values());
}
