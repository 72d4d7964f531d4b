package app.ui.screen;

import com.brimevo.core.extension.ExtensionModule;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key and content-type functions of lazy lists over a list (items(list, key, contentType) in
 * compiled form); [kind] says which. Kinds 2 (an app user's id), 9 and 20 are keys: an item's own key, so its state follows it;
 * the others are content types, and the lists give none (null).
 */
public final class ItemKeyFactory implements Function1<Integer, Object> {
    private final List<?> items;
    private final int kind;

    public ItemKeyFactory(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Integer index) {
        Object item = items.get(index);
        switch (kind) {
            case 20:
                return ((ExtensionModule) item).getId();
            case 9:
                return item;
            case 2:
                return ((app.community2.AppUser) item).getId();
            default:
                return null;
        }
    }
}
