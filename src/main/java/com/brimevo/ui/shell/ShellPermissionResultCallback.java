/*
 * Casts the activity result to Boolean and passes it to the static
 * ShellPermissionDelegate.onPermissionResult, with no delegate instance involved.
 */
package com.brimevo.ui.shell;

import androidx.activity.result.ActivityResultCallback;

public final class ShellPermissionResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        ShellPermissionDelegate.onPermissionResult((Boolean) obj);
    }
}
