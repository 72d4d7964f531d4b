/*
 * Routes an activity-result value to one of four ShellPermissionDelegate handlers, chosen by the
 * selector. Kind 0 casts the result to a List for onFilesChosen. Kinds 1, 2 and every other value
 * cast it to a Map for the web, geolocation and storage permission handlers.
 */
package com.brimevo.ui.shell;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

public final class ShellPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final ShellPermissionDelegate delegate;

    /**
     * The kind must agree with the result type it will receive. A List reaching one of the Map
     * cases throws ClassCastException.
     */
    public ShellPermissionCallback(ShellPermissionDelegate shellPermissionDelegate, int kind) {
        this.kind = kind;
        this.delegate = shellPermissionDelegate;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        ShellPermissionDelegate shellPermissionDelegate = this.delegate;
        switch (kind) {
            case 0:
                ShellPermissionDelegate.onFilesChosen(shellPermissionDelegate, (List) obj);
                return;
            case 1:
                ShellPermissionDelegate.onWebPermissionsResult(shellPermissionDelegate, (Map) obj);
                return;
            case 2:
                ShellPermissionDelegate.onGeolocationPermissionsResult(shellPermissionDelegate, (Map) obj);
                return;
            default:
                ShellPermissionDelegate.onStoragePermissionsResult(shellPermissionDelegate, (Map) obj);
                return;
        }
    }
}
