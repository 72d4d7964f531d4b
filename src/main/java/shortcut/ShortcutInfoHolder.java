/*
 * A plain mutable holder for the parts of an app shortcut. The no-argument constructor sets
 * nothing, so every reference starts as null and enabled starts as false until a caller fills them
 * in.
 */
package shortcut;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutInfoHolder {
    public Context context;
    public PersistableBundle extras;
    public IconCompat icon;
    public Intent[] intents;
    public String longLabel;
    public String shortLabel;
    public boolean enabled;
    public String id;

    public ShortcutInfoHolder() {
    }
}
