/*
 * Exposes every ApkEncryptionConfig.EncryptionLevel constant, in declaration order, as an
 * EnumEntries list built once at class load.
 */
package app.ui.compose3;

import com.brimevo.data.model.ApkEncryptionConfig;

public abstract class EncryptionLevelEntries {
    public static final kotlin.enums.EnumEntries<ApkEncryptionConfig.EncryptionLevel> encryptionLevelEntries = kotlin.enums.EnumEntriesKt.enumEntries(ApkEncryptionConfig.EncryptionLevel.values());
}
