package app.ui.compose3;

import com.brimevo.data.model.ApkEncryptionConfig;

public abstract class EncryptionLevelEntries {
    /**
     * Built once from values(), so entries follow the enum's declaration order.
     */
    public static final hf.b_2 encryptionLevelEntries = c2.c_2.d0(ApkEncryptionConfig.EncryptionLevel.values());
}
