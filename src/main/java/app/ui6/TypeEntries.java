package app.ui6;

import com.brimevo.util.ZipFileType;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class TypeEntries {
    public static final EnumEntries<ZipFileType> entries;

    static {
        // Built once from ZipFileType.values(), so the entries follow the enum's declaration order.
        entries = EnumEntriesKt.enumEntries(ZipFileType.values());
    }
}
