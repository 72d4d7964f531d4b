package app.ui6;

import app.compose.util.ComposeHelpers;
import app.enums.EnumEntries;
import com.brimevo.util.FileType;

public abstract class TypeEntries {
    public static final EnumEntries entries;

    static {
        // Built once from FileType.values(), so the entries follow the enum's declaration order.
        entries = ComposeHelpers.toEnumEntries(FileType.values());
    }
}
